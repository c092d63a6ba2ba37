/*
 * Holds the single-farmer onboarding limits and counts read from JSON, with every property
 * nullable so that absent or null keys stay null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching JsonAdapter class by this class's name.
 */
@JsonClass(generateAdapter = true)
data class ResponseSingleOnBoardingDetails(
    @Json(name = "is_single_farmer_onboarding_enabled")
    val isSingleFarmerOnboardingEnabled: Boolean?,
    @Json(name = "max_credit_allowed")
    val maxCreditAllowed: Double?,
    @Json(name = "max_farmers_allowed")
    val maxFarmersAllowed: Int?,
    @Json(name = "min_credit_limit")
    val minCreditLimit: Double?,
    @Json(name = "pending_credit_limit")
    val pendingCreditLimit: Double?,
    @Json(name = "remaining_farmers_count")
    val remainingFarmersCount: Int?
)
