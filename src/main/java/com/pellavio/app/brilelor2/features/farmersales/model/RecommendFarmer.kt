/*
 * Holds two recommendation flags that Moshi reads from is_recommended and
 * show_recommended_message.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendFarmer(
    @Json(name = "is_recommended")
    val isRecommended: Boolean,
    @Json(name = "show_recommended_message")
    val showRecommendedMessage: Boolean,
)
