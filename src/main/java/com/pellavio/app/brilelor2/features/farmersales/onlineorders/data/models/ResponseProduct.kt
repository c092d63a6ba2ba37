/*
 * Holds a product reference carrying only an optional image URL string, read from image_url.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseProduct(
    @Json(name = "image_url")
    val imageUrl: String?,
)
