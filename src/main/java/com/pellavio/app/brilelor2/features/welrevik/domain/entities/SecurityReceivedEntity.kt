/*
 * Immutable record of a required amount and date; mode and transactionId may be null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class SecurityReceivedEntity(
    val amount: Double,
    val date: String,
    val mode: String?,
    val transactionId: String?
)
