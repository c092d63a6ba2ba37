/*
 * Request body with optional id and uuid strings, either of which may be null in JSON.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAttachment(
    @Json(name = "id") val id: String?,
    @Json(name = "uuid") val uuid: String?,
)
