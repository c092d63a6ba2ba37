/*
 * Holds the decoded dashboard response; every property is nullable, so a missing or null JSON key
 * just leaves its field null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOBDashboard(
    @Json(name = "id")
    val id: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "dashboard_message")
    val dashboardMessage: String?,
    @Json(name = "dashboard_message_type")
    val dashboardMessageType: String?,
    @Json(name = "avail_credit")
    val availCredit: AvailCredit?,
    @Json(name = "documents")
    val documentList: List<ResponseDocument>?,
    @Json(name = "ticket_type")
    val ticketType: String?
)
