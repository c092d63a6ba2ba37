/*
 * Holds a decoded order list: a required count and results list, plus next and previous values of
 * any JSON type, possibly null.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderList(
    @Json(name = "count")
    val count: Int,
    @Json(name = "next")
    val next: Any?,
    @Json(name = "previous")
    val previous: Any?,
    @Json(name = "results")
    val results: List<ResponseOnlineOrder>,
)
