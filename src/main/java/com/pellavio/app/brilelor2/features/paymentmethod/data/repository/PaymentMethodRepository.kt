/*
 * Exposes the payment-method lookup behind IPaymentMethodRepository by delegating straight to the
 * payment-method source.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.repository

import com.pellavio.app.brilelor2.features.paymentmethod.data.source.PaymentMethodSourceImpl
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity
import com.pellavio.app.brilelor2.features.paymentmethod.domain.repository.IPaymentMethodRepository
import result.ApiResult

internal class PaymentMethodRepository(
    private val paymentMethodSource: PaymentMethodSourceImpl
) : IPaymentMethodRepository {
    override suspend fun getPaymentMethod(
        startDate: String,
        endDate: String
    ): ApiResult<PaymentMethodEntity> {
        // The dates pass through unchanged, and the source's ApiResult, success or failure, is
        // returned as is, with no caching or remapping here.
        return paymentMethodSource.getPaymentMethods(startDate, endDate)
    }
}
