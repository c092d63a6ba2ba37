/*
 * Describes the JSON body sent to create a PG session; channel, platform, lob and entity_type are
 * non-null, while total_amount and entity_id may be null.
 */
package com.brilelor.pg.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RequestCreatePGSession(
    @Json(name = "total_amount") val totalAmount: String?,
    @Json(name = "channel") val channel: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "lob") val lob: String,
    @Json(name = "entity_id") val entityId: String?,
    @Json(name = "entity_type") val entityType: String
)
