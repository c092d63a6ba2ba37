/*
 * Models one returned line of an order-history response. It carries an id, the isAPack flag, an
 * optional pack id and type, a quantity and a label, with each field bound to a snake_case JSON
 * key.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnLine(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "is_a_pack")
    val isAPack: Boolean,
    @param:Json(name = "pack_id")
    val packId: String?,
    @param:Json(name = "pack_type")
    val packType: String?,
    @param:Json(name = "quantity")
    val quantity: Int,
    @param:Json(name = "variant_pack_label")
    val variantPackLabel: String
)
