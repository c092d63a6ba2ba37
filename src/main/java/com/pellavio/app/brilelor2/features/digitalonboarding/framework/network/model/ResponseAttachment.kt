/*
 * Holds one attachment entry read from JSON: id, type, max_size_mb (kept as a string) and label
 * are required, while file_url and uuid may be null or absent.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAttachment (
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "max_size_mb") val maxSize: String,
    @Json(name = "label") val label: String,
    @Json(name = "file_url") val fileUrl: String?,
    @Json(name = "uuid") val uuid: String?
)
