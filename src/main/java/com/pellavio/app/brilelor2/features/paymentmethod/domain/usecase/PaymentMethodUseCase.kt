/*
 * Fetches payment method data for a date range by passing both date strings to the repository and
 * returning its ApiResult unchanged. It adds no checks or mapping of its own.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity
import com.pellavio.app.brilelor2.features.paymentmethod.domain.repository.IPaymentMethodRepository
import result.ApiResult

class PaymentMethodUseCase(
    private val paymentMethodRepository: IPaymentMethodRepository,
) {
    /**
     * The operator form lets callers run the use case as useCase(fromDate, toDate).
     */
    suspend operator fun invoke (
        fromDate:String,
        toDate:String
    ): ApiResult<PaymentMethodEntity>
    = paymentMethodRepository.getPaymentMethod(
        fromDate,
        toDate
    )
}
