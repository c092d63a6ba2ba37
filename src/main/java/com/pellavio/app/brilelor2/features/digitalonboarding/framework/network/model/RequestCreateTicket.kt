package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** ```
 * class RequestCreateTicket (
 * @Json(name = "mobile") val mobile: String,
 * @Json(name = "ticket_type") val ticketType: String?,
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class RequestCreateTicket(
	@Json(name = "mobile") val mobile: String,
	@Json(name = "ticket_type") val ticketType: String?,
)
