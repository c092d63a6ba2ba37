/*
 * Request body that pairs an application id with a list of LandDetail entries and a nullable
 * custom credit limit.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandDetailRequest(
    @Json(name = "application_id")
    val applicationId: Int,
    @Json(name = "land_details")
    val landDetails: List<LandDetail>,
    @Json(name = "custom_credit_limit")
    val customCreditLimit: Double?,
)
