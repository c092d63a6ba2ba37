/*
 * Carries the one non-null "hashcode" string that Moshi reads from a JSON response.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpResponse(
    @Json(name = "hashcode")
    val hashcode: String,
)
