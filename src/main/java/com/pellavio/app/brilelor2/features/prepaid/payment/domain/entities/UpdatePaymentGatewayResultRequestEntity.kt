/*
 * Gateway result update request: Success carries the acquirer, order, payment and signature
 * values, while Fail carries only the transaction id.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities

sealed class UpdatePaymentGatewayResultRequestEntity {
    data class Success(
        val txnId: Long,
        val acquirer: String,
        val acquirerOrderId: String,
        val acquirerPaymentId: String,
        val acquirerSignature: String
    ) : UpdatePaymentGatewayResultRequestEntity()

    data class Fail(
        val txnId: Long
    ) : UpdatePaymentGatewayResultRequestEntity()
}
