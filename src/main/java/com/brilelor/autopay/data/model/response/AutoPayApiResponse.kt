/*
 * Wraps an optional AutoPayError that is read from the response's error key.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayApiResponse(
    @Json(name = "error") val error: AutoPayError?
)
