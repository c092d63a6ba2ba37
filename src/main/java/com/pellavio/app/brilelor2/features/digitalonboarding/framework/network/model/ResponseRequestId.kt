/*
 * Carries the single required request_id string from a JSON response.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRequestId(
    @Json(name = "request_id")
    val requestId: String
)
