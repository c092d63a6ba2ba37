/*
 * Moshi model for the optional limit_enhancement_amount field, read as a nullable Float.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitEnhancement(
    @Json(name = "limit_enhancement_amount")
    val limitEnhancementAmount: Float?,
)
