/*
 * Result of creating a transaction: its id and the acquirer's order id.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities

data class CreatedPrepaidPaymentTransactionEntity(
    val txnId: Long,
    val acquirerOrderId: String
)
