/*
 * Wraps a single numeric id read from a JSON object's id key.
 */
package com.brilelor.kyc.framework.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BankDocumentId(
    @Json(name = "id") val id: Long,
)
