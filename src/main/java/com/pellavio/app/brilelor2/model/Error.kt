/*
 * Moshi model for an error payload; category and message stay null when absent from the JSON.
 */
package com.pellavio.app.brilelor2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "category") val category: String?,
    @Json(name = "message") val message: String?
)
