package com.pellavio.app.brilelor2.features.paymentmethod.data.source

import com.brilelor.kyc.utils.ui.callAPI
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
    override suspend fun getPaymentMethods(
        startDate: String,
        endDate: String
    ): ApiResult<PaymentMethodEntity> {
        // A null response body never reaches the mapper: the transform then yields null. The call
        // runs on the given dispatcher.
        return callAPI(dispatcher = dispatcher, apiCall = {
            apiService.getPaymentMethods(startDate, endDate)
        }, transform = { dto ->
            dto?.let { mapper.toPaymentMethodEntity(it) }
        })
    }
}
