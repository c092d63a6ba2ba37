/*
 * Models the JSON reply to session creation as a single data object holding gateway details; every
 * property is nullable, so absent or null keys give null rather than an error.
 */
package com.brilelor.pg.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ResponseCreatedPGSession(
    @Json(name = "data") val data: CreatedSessionData?
) {
    @JsonClass(generateAdapter = true)
    internal data class CreatedSessionData(
        @Json(name = "pg_type") val pgType: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "success_url") val successUrl: String?,
        @Json(name = "failure_url") val failureUrl: String?,
        @Json(name = "pending_url") val pendingUrl: String?,
        @Json(name = "reference_id") val referenceId: String?,
        @Json(name = "reference_type") val referenceType: String?,
    )
}
