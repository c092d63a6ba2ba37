package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * class RequestDocument(
 * @Json(name = "ticket_id") val ticketId: String?,
 * @Json(name = "documents") val RequestSaveDocument: List<RequestSaveDocument>?,
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class RequestDocument(
	@Json(name = "ticket_id") val ticketId: String?,
	@Json(name = "documents") val RequestSaveDocument: List<RequestSaveDocument>?,
)
