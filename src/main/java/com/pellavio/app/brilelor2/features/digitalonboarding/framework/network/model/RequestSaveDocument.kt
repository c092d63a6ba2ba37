package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payload for saving a document: key and fields are required, while is_skipped, meta_data and
 * attachments may be null, and the metadata property maps to the JSON name meta_data.
 */
@JsonClass(generateAdapter = true)
data class RequestSaveDocument(
    @Json(name = "key")
    val key: String,
    @Json(name = "is_skipped")
    val isSkipped: Boolean?,
    @Json(name = "fields")
    val fields: List<RequestField>,
    @Json(name = "meta_data")
    val metadata: List<RequestMetadata>?,
    @Json(name = "attachments")
    val attachments: List<RequestAttachment>?,
)
