/*
 * The top-level response body, whose only field holds the nested JSON "data" object, possibly
 * null.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalSaleDTO(
    @Json(name = "data")
    val totalSaleData: TotalSaleDataDTO?
)
