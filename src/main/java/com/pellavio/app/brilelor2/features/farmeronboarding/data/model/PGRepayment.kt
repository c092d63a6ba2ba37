/*
 * Holds a session id, a url, success, failure and pending urls, and a reference id and type, all
 * as nullable strings mapped from snake_case JSON keys.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PGRepayment(
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "success_url") val successUrl: String?,
    @Json(name = "failure_url") val failureUrl: String?,
    @Json(name = "pending_url") val pendingUrl: String?,
    @Json(name = "reference_id") val referenceId: String?,
    @Json(name = "reference_type") val referenceType: String?
)
