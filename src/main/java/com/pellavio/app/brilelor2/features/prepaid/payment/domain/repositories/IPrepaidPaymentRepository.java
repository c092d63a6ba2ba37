package com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories;

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity;

import result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * These are Kotlin suspend functions seen from Java. Each takes a Continuation that receives the
 * ApiResult. The return type is Object because a call gives back either the result or the
 * coroutine suspension marker.
 */
public interface IPrepaidPaymentRepository {

    /**
     * Creates the prepaid payment transaction
     */
    Object createPrepaidPaymentTransaction(
            CreatePrepaidPaymentTransactionEntity createPrepaidPaymentTransactionEntity,
            Continuation<? super ApiResult<CreatedPrepaidPaymentTransactionEntity>> continuation
    );

    /**
     * Updates the prepaid payment transaction status in case of gateway success
     */
    Object updateSuccessGatewayTransaction(
            UpdatePaymentGatewayResultRequestEntity.Success entity,
            Continuation<? super ApiResult<UpdatedPrepaidPaymentTransactionEntity>> continuation
    );

    /**
     * Updates the prepaid payment transaction status in case of gateway failure
     */
    Object updateFailedGatewayTransaction(
            UpdatePaymentGatewayResultRequestEntity.Fail entity,
            Continuation<? super ApiResult<UpdatedPrepaidPaymentTransactionEntity>> continuation
    );

}
