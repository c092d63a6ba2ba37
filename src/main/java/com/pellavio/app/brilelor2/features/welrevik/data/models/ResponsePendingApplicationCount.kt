/*
 * Holds one required integer, the count read from the pending_applications_count JSON key.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePendingApplicationCount(
    @Json(name = "pending_applications_count") val pendingApplicationsCount: Int
)
