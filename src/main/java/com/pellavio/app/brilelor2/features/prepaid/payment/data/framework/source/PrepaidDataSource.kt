/*
 * Implements the prepaid payment data source on top of the remote API service. Each of the three
 * operations maps a domain entity to a request with the framework mapper, makes the matching
 * service call inside callAPI with the injected dispatcher, and maps the nullable response body
 * back to a domain entity. When the body is null, the mapping lambda builds a placeholder entity
 * instead of failing, so callers get a value whose id is -1 rather than a null. The two
 * gateway-update calls share one response mapper, and no state is kept between calls.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.source

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.PrepaidPaymentApiService
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.mapper.PrepaidPaymentFrameworkMapper
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseUpdatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.source.IPrepaidPaymentDataSource
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity
import coroutines.dispatch.DispatcherProvider

class PrepaidDataSource(
    private val dispatcher: DispatcherProvider,
    private val apiService: PrepaidPaymentApiService,
    private val mapper: PrepaidPaymentFrameworkMapper
) : IPrepaidPaymentDataSource {
    /**
     * Both lambdas go to callAPI: the first performs the request and the second turns the possibly
     * null body into the entity. The repository's signatures show the result arrives as an
     * ApiResult.
     */
    override suspend fun createPrepaidPaymentTransaction(entity: CreatePrepaidPaymentTransactionEntity) =
        callAPI(
            dispatcher,
            {
                // The request is built inside the call block rather than before callAPI, so it
                // runs as part of that block together with the service call.
                val request =
                    mapper.toRequestCreatePrepaidPaymentTransaction(
                        request = entity
                    )

                apiService.createPrepaidTransaction(
                    request
                )
            },
            {
                // Fallback entity when there is no response body or it cannot be mapped
                it?.let { mapper.toCreatedPrepaidPaymentTransactionEntity(response = it) }
                    ?: CreatedPrepaidPaymentTransactionEntity(
                        txnId = -1,
                        acquirerOrderId = ""
                    )
            }
        )
    override suspend fun updateFailedGatewayTransaction(fail: UpdatePaymentGatewayResultRequestEntity.Fail) =
        callAPI(
            dispatcher,
            {
                // The transaction id is read from the Fail entity and sent as a separate argument,
                // alongside the body the mapper builds from the same entity.
                val txnId = fail.txnId
                val request =
                    mapper.toRequestPrepaidPaymentFailed(
                        request = fail
                    )

                apiService.updateFailedGatewayTransaction(
                    txnId,
                    request
                )
            },
            mapUpdateResponse()
        )

    /**
     * Follows the failed-update path step for step; only the Success entity, the
     * successful-request mapper and the service method differ.
     */
    override suspend fun updateSuccessGatewayTransaction(success: UpdatePaymentGatewayResultRequestEntity.Success) =
        callAPI(
            dispatcher,
            {
                val txnId = success.txnId
                val request =
                    mapper.toRequestPrepaidPaymentSuccessful(
                        request = success
                    )

                apiService.updateSuccessGatewayTransaction(
                    txnId,
                    request
                )
            },
            mapUpdateResponse()
        )

    /**
     * Both update calls share this mapper, so failed and successful gateway results map the same
     * way. A null body yields orderRequestId "-1", a string sentinel that callers must check for.
     */
    private fun mapUpdateResponse(): (src: ResponseUpdatePrepaidPaymentTransaction?) -> UpdatedPrepaidPaymentTransactionEntity =
        {
            // Fallback entity when there is no response body or it cannot be mapped
            it?.let { mapper.toUpdatedPrepaidPaymentTransactionEntity(it) }
                ?: UpdatedPrepaidPaymentTransactionEntity(
                    orderRequestId = "-1",
                    orderRequestStatus = ""
                )
        }
}
