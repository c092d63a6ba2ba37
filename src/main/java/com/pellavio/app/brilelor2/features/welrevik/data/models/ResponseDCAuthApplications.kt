/*
 * Holds one application record in which all six properties are required and non-null. Its
 * generated adapter therefore rejects any JSON where one of these keys is missing or null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDCAuthApplications(
    @Json(name = "application_status")
    val applicationStatus: String,
    @Json(name = "application_raw_status")
    val applicationRawStatus: String,
    @Json(name = "application_updated_time")
    val applicationUpdatedTime: Double,
    @Json(name = "dc_authorization_status")
    val dcAuthorizationStatus: String,
    @Json(name = "recommended_credit_limit")
    val recommendedCreditLimit: Double,
    @Json(name = "user")
    val user: User,
)
