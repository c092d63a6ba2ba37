/*
 * Holds one onboarding document as Moshi reads it from JSON, mapping snake_case keys onto
 * camelCase properties; documents nest through children.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Five properties are non-null and so must come from JSON (key, title, state, submission,
 * mandatory); the rest may be null or absent, and children lets documents form a tree of any
 * depth.
 */
@JsonClass(generateAdapter = true)
data class ResponseDocument (
    @Json(name = "key") val key : String,
    @Json(name = "title") val title : String,
    @Json(name = "subtitle") val subtitle : String?,
    @Json(name = "state") val state : String,
    @Json(name = "comment") val comment : String?,
    @Json(name = "sample_attachment") val sampleAttachment : String?,
    @Json(name = "submission") val submission : Boolean,
    @Json(name = "mandatory") val mandatory : Boolean,
    @Json(name = "enable") val enable : Boolean?,
    @Json(name = "children") val children : List<ResponseDocument>?,
    @Json(name = "attachments") val attachments : List<ResponseAttachment>?,
    @Json(name = "fields") val fields : List<ResponseFields>?,
    @Json(name = "meta_data") val metaData : List<MetaData>?,
    @Json(name = "document_usage_details") val documentUsageDetails : String?
)
