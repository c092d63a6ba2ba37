/*
 * Result of updating a gateway result: the order request id and its status.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities

data class UpdatedPrepaidPaymentTransactionEntity(
    val orderRequestId: String,
    val orderRequestStatus: String
)
