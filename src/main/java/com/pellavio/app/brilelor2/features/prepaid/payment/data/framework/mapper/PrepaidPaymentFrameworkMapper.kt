/*
 * Converts between domain entities and network models along the prepaid payment flow. The flow
 * creates a transaction, reports the gateway result as success or failure, then reads back the
 * resulting order request status. Each method builds one object from one input and keeps no state.
 * Both response mappers read the nested `data` field directly.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.mapper

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestCreatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestDataUpdatePrepaidPaymentSuccessTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestFailedDataUpdatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseCreatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseUpdatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity

class PrepaidPaymentFrameworkMapper {

    /**
     * Reads `response.data` without a check, so the response must carry a data payload.
     */
    fun toCreatedPrepaidPaymentTransactionEntity(
        response: ResponseCreatePrepaidPaymentTransaction
    ) = CreatedPrepaidPaymentTransactionEntity(
        txnId = response.data.txnId,
        acquirerOrderId = response.data.acquirerOrderId
    )

    /**
     * The amount is passed as amountInPaisa with no unit conversion, so 49900 paisa is sent as
     * 49900 in the `amount` field.
     */
    fun toRequestCreatePrepaidPaymentTransaction(
        request: CreatePrepaidPaymentTransactionEntity
    ) = RequestCreatePrepaidPaymentTransaction(
        data = RequestCreatePrepaidPaymentTransaction.Data(
            amount = request.amountInPaisa,
            orderRequestId = request.orderRequestId
        )
    )

    /**
     * A failure sends only the transaction ID with `success` false. No gateway IDs or signature
     * are included.
     */
    fun toRequestPrepaidPaymentFailed(request: UpdatePaymentGatewayResultRequestEntity.Fail) =
        RequestFailedDataUpdatePrepaidPaymentTransaction(
            data = RequestFailedDataUpdatePrepaidPaymentTransaction.Data(
                txnId = request.txnId,
                success = false
            )
        )

    /**
     * Only the success path forwards the acquirer and its order ID, payment ID and signature,
     * alongside the transaction ID and `success` set to true.
     */
    fun toRequestPrepaidPaymentSuccessful(request: UpdatePaymentGatewayResultRequestEntity.Success) =
        RequestDataUpdatePrepaidPaymentSuccessTransaction(
            data = RequestDataUpdatePrepaidPaymentSuccessTransaction.Data(
                txnId = request.txnId,
                success = true,
                acquirer = request.acquirer,
                acquirerOrderId = request.acquirerOrderId,
                acquirerPaymentId = request.acquirerPaymentId,
                acquirerSignature = request.acquirerSignature
            )
        )

    /**
     * Like the create-response mapper, this reads `response.data` without a check. The
     * orderRequestStatus is passed through as received, with no translation into
     * OrderRequestStatusEntity here.
     */
    fun toUpdatedPrepaidPaymentTransactionEntity(
        response: ResponseUpdatePrepaidPaymentTransaction
    ) = UpdatedPrepaidPaymentTransactionEntity(
        orderRequestId = response.data.orderRequestId,
        orderRequestStatus = response.data.orderRequestStatus
    )
}
