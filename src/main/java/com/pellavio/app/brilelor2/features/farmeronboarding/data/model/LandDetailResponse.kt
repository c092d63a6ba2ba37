/*
 * Holds the credit-limit result read from JSON. The annotation makes Moshi look up
 * LandDetailResponseJsonAdapter by name, and that adapter's required and optional keys follow
 * these nullabilities.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandDetailResponse(
    @Json(name = "recommended_credit_limit")
    val recommendedCreditLimit: String,
    @Json(name = "min_credit_limit")
    val minCreditLimit: String?,
    @Json(name = "assigned_credit_limit")
    val assignedCreditLimit: Double?,
    @Json(name = "is_custom_cl")
    val isCustomCl: Boolean?
)
