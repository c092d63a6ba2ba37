/*
 * Moshi-parsed return attachment pairing a type with a url, both keys required and non-null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseReturnAttachment(
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String
)
