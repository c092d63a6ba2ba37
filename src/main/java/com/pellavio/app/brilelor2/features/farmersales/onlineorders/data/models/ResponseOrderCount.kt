/*
 * Holds the single integer value read from the JSON key count.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderCount(
    @Json(name = "count") val count: Int
)
