/*
 * A result model whose two nullable properties are read from the JSON keys fullName and panNumber.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResponsePanOCR(
    @Json(name = "fullName")
    val name: String?,
    @Json(name = "panNumber")
    val panNo: String?
)
