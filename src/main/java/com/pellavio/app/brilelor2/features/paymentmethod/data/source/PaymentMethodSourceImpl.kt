/*
 * Fetches payment-method data for a date range through PaymentMethodAPIService and maps the
 * response to a PaymentMethodEntity, handing both steps to the shared callAPI helper.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.source

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.paymentmethod.data.api.PaymentMethodAPIService
import com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity
import coroutines.dispatch.DispatcherProvider
import result.ApiResult

internal class PaymentMethodSourceImpl(
    private val dispatcher: DispatcherProvider,
    private val apiService: PaymentMethodAPIService,
    private val mapper: PaymentMethodDataToDomainMapper
) : IPaymentMethodSource {
    /**
     * The request and the mapping are passed as lambdas, so callAPI decides when they run and
     * builds the ApiResult; the start and end dates go to the service untouched.
     */
    override suspend fun getPaymentMethods(
        startDate: String,
        endDate: String
    ): ApiResult<PaymentMethodEntity> {
        // The call runs on the given dispatcher.
        return callAPI(dispatcher = dispatcher, apiCall = {
            apiService.getPaymentMethods(startDate, endDate)
        }, mapper = { dto ->
            mapper.toPaymentMethodEntity(dto)
        })
    }
}
