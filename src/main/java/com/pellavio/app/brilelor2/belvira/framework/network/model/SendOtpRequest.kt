/*
 * Request body carrying a farmer id and a document type, both required when read from JSON.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpRequest(
    @Json(name = "farmer_id")
    val farmerId: Long,
    @Json(name = "document_type")
    val documentType: String
)
