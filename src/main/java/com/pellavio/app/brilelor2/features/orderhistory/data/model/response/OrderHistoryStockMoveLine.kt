/*
 * Moshi model of one stock move line in an order's history; four properties are non-null and must
 * appear in the JSON, while the other four may be null or absent.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryStockMoveLine(
    @Json(name = "box_open") val boxOpen: Boolean,
    @Json(name = "box_open_message") val boxOpenMessage: String,
    @Json(name = "is_a_pack") val isAPack: Boolean,
    @Json(name = "max_returnable_qty") val maxReturnableQty: Int?,
    @Json(name = "pack_id") val packId: String?,
    @Json(name = "pack_type") val packType: String?,
    @Json(name = "quantity") val quantity: Double?,
    @Json(name = "variant_pack_label") val variantPackLabel: String,
)
