/*
 * Models the outcome of a payment process as either Success or one of three failure kinds, each of
 * which passes its failure message to Failure.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities

import result.ApiResult

sealed class PaymentProcessResultEntity {
    object Success : PaymentProcessResultEntity()

    /**
     * Because Failure is sealed, a when over its subtypes can cover all three without an else
     * branch.
     */
    sealed class Failure(val message: String) : PaymentProcessResultEntity() {
        class TransactionIdGenerationFailed(
            failureMessage: String,
            result: ApiResult.Failure
        ) : Failure(failureMessage)

        class GatewayTransactionFailed(
            failureMessage: String
        ) : Failure(failureMessage)

        class GatewayTransactionResultUpdateFailed(
            failureMessage: String,
            result: ApiResult.Failure
        ) : Failure(failureMessage)
    }
}
