/*
 * Holds an onboarding status payload read through Moshi, mapping each snake_case JSON key to a
 * Kotlin property; the non-null properties must appear in the JSON, while the nullable ones may be
 * absent or null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "steps" binds to stepCount, so the property name and its key differ.
 */
@JsonClass(generateAdapter = true)
data class OnBoardingStatusResponse(
    @Json(name = "completion_percentage") val completionPercentage: Float,
    @Json(name = "current_step") val currentStep: Int,
    @Json(name = "is_enrolled") val isEnrolled: Boolean,
    @Json(name = "next_step") val nextStep: Int?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "application_id") val applicationId: Int?,
    @Json(name = "timeline") val timeline: List<Timeline>,
    @Json(name = "status") val status: String?,
    @Json(name = "steps") val stepCount: Int,
    @Json(name = "poll_interval") val pollInterval: Int,
    @Json(name = "poll_duration") val pollDuration: Int,
    @Json(name = "credit_limit") val creditLimit: Double?,
)
