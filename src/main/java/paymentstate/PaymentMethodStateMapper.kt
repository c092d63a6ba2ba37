/*
 * Turns payment-method entities into display states whose label is the method's name followed by
 * its share of all counts, as computed by the injected PercentageCalculator.
 */
package paymentstate

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.state.PaymentMethodStateData
import percentage.PercentageCalculator

class PaymentMethodStateMapper(
    private val getPercentageUseCase: PercentageCalculator
) {

    fun buildPaymentMethodStates(paymentMethodEntities: List<PaymentMethodDataEntity>?): List<PaymentMethodStateData> {
        // A null list gives a total of 0 and an empty result. With counts 3 and 1 the total is 4,
        // so the first label is the name, a space, and calculatePercentage(3, 4).
        val totalOrderCount = paymentMethodEntities?.sumOf { payment -> payment.count } ?: 0

        val result = paymentMethodEntities?.map { entity ->
            PaymentMethodStateData(
                name = entity.name,
                count = entity.count,
                totalPayment = entity.totalPayment,
                nameWithPercentage = entity.name + " " + getPercentageUseCase.calculatePercentage(
                        currentValue = entity.count,
                        totalValue = totalOrderCount
                    )
            )
        } ?: emptyList()
        return result
    }
}
