/*
 * Request body pairing a ticket ID with whether credit was availed, sent as ticket_id and
 * credit_availed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAvailCredit(
    @Json(name = "ticket_id") val ticketId: String,
    @Json(name = "credit_availed") val creditAvailed: Boolean,
)
