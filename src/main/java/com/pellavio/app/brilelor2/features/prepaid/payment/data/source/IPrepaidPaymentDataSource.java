package com.pellavio.app.brilelor2.features.prepaid.payment.data.source;

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity;
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity;

import result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 *  Prepaid payment data source | Abstraction | Datasource layer | Domain layer is unaware of it
 */
public interface IPrepaidPaymentDataSource {

    /**
     * API call to create the prepaid payment transaction
     */
    Object createPrepaidPaymentTransaction(
            CreatePrepaidPaymentTransactionEntity createPrepaidPaymentTransactionEntity,
            Continuation<? super ApiResult<CreatedPrepaidPaymentTransactionEntity>> continuation
    );

    /**
     * API call to update the prepaid payment transaction in case of gateway success
     */
    Object updateSuccessGatewayTransaction(
            UpdatePaymentGatewayResultRequestEntity.Success entity,
            Continuation<? super ApiResult<UpdatedPrepaidPaymentTransactionEntity>> continuation
    );

    /**
     * API call to update the prepaid payment transaction in case of gateway fail
     */
    Object updateFailedGatewayTransaction(
            UpdatePaymentGatewayResultRequestEntity.Fail entity,
            Continuation<? super ApiResult<UpdatedPrepaidPaymentTransactionEntity>> continuation
    );

}
