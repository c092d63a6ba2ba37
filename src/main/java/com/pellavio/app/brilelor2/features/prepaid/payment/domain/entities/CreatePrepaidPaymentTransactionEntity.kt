/*
 * Input for creating a transaction; the amount is in paisa, held as text.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities

data class CreatePrepaidPaymentTransactionEntity(
    val amountInPaisa: String,
    val orderRequestId: String
)
