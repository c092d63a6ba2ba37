package com.pellavio.app.brilelor2.features.paymentmethod.data.mapper

import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDTO
import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDataDTO
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity

class PaymentMethodDataToDomainMapper {

    /**
     * A null data list gives a null data, not an empty list.
     */
    fun toPaymentMethodEntity(response: PaymentMethodDTO): PaymentMethodEntity {
        return PaymentMethodEntity(
            data = response.data?.let { toPaymentMethodEntity(it) }
        )
    }

    private fun toPaymentMethodEntity(list: List<PaymentMethodDataDTO>?): List<PaymentMethodDataEntity> {
        return list?.map {
            // A null methodDisplayName falls back to methodName. For example, null and "Cash"
            // gives "Cash".
            PaymentMethodDataEntity(
                name = it.methodDisplayName ?: it.methodName,
                count = it.paymentModeCount,
                totalPayment = it.totalPayment
            )
        } ?: emptyList()
    }
}
