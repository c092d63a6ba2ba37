/*
 * Request body holding a front URL and a bank document type code, both required in JSON.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestBankDetails(
    @Json(name = "front_url")
    val frontUrl: String,
    @Json(name = "bank_document_type")
    val bankDocumentType: Int,
)
