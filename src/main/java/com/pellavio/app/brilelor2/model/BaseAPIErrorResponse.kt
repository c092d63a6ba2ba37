/*
 * Moshi-mapped API error body; both error and detail may be null or absent.
 */
package com.pellavio.app.brilelor2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseAPIErrorResponse(
    @Json(name =  "error")
    val error: Error?,
    @Json(name =  "detail")
    val detail: String?,
)
