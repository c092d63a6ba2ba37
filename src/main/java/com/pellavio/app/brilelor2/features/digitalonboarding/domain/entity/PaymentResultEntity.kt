/*
 * Payment outcome: required success flag and transaction id; every acquirer field may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class PaymentResultEntity(
    val success: Boolean,
    val txnId: Long,
    val acquirerOrderId: String?,
    val acquirerPaymentId: String?,
    val acquirer: String?,
    val acquirerSignature: String?
)
