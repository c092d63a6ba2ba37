/*
 * Immutable record pairing a required amount, date and farmerId with farmer details, mode and
 * transactionId, all of which may be null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

/**
 * Equality and copy cover all nine fields.
 */
data class SecuritySettledEntity(
    val amount: Double,
    val date: String,
    val farmerId: Int,
    val farmerName: String?,
    val farmerPhoneNumber: String?,
    val farmerPhoto: String?,
    val fatherName: String?,
    val mode: String?,
    val transactionId: String?
)
