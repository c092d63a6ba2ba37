/*
 * Holds one sales record as read from JSON; every field is nullable, so an absent or null key
 * leaves that field null.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesRecordDTO(
    @Json(name = "date")
    val date: String?,
    @Json(name = "date_display")
    val dateDisplay: String?,
    @Json(name = "online_sale")
    val onlineSale: Double?,
    @Json(name = "shop_sale")
    val shopSale: Double?
)
