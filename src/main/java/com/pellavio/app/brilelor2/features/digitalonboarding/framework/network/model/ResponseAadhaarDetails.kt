/*
 * Holds five nullable strings read from JSON keys spelled exactly like the properties, so an
 * object lacking any or all of those keys still maps.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAadhaarDetails(
    @Json(name = "aadhaarNumber") val aadhaarNumber: String?,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "dob") val dob: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "address") val address: String?
)
