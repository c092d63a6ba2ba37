/*
 * Holds one return line parsed from JSON. id, quantity, price_unit and variant_pack_label are
 * required, while pack_type may be null or absent. ResponseReturnLinesJsonAdapter enforces these
 * rules.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseReturnLines(
    @Json(name = "id")
    val id: Long,

    @Json(name = "quantity")
    val quantity: Int,

    @Json(name = "pack_type")
    val packType: String?,

    @Json(name = "price_unit")
    val priceUnit: Double,

    @Json(name = "variant_pack_label")
    val variantPackLabel: String,


    )
