/*
 * Holds the single required url value from a JSON response, exposed as s3Url.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePicResponse(
    @Json(name = "url")
    val s3Url: String
)
