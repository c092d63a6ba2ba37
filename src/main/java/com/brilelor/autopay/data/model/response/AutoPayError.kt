/*
 * Error payload whose errorMsg string must be present when it is parsed.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayError(
    @Json(name = "errorMsg") val errorMsg: String
)
