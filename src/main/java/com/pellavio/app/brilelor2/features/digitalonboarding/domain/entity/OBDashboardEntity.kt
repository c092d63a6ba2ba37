/*
 * Value type carrying dashboard state, message, credit, documents and ticket type; every field is
 * nullable.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class OBDashboardEntity(
    val id: String?,
    val state: String?,
    val dashboardMessage: String?,
    val dashboardMessageType: String?,
    val availCredit: AvailCreditEntity?,
    val documentList: List<DocumentEntity>?,
    val ticketType: String?
)
