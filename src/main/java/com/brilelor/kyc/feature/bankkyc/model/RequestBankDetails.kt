/*
 * Request body holding a document URL and a numeric document type, sent as the JSON keys front_url
 * and bank_document_type.
 */
package com.brilelor.kyc.feature.bankkyc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestBankDetails(

    @Json(name = "front_url")
    val frontUrl: String,

    @Json(name = "bank_document_type")
    val bankDocumentType: Long

)
