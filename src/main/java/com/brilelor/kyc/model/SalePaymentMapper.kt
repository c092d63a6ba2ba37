package com.brilelor.kyc.model

import app.payment.model.PaymentModes
import com.brilelor.kyc.framework.model.AvailablePaymentMode

/**
 * Turns the server's payment modes into the modes the payment-capture screen offers.
 */
class SalePaymentMapper {

    /**
     * Credit by lender is offered only while the farmer has lender credit left and every product
     * has its ceiling price; the other modes are offered as they come, with no amount entered.
     */
    fun toPaymentModes(
        modes: List<AvailablePaymentMode>,
        availableLenderCredit: Double,
        hasAllCeilingPrices: Boolean
    ): List<PaymentModes> = modes
        .filter { it.name != CREDIT_BY_LENDER || (availableLenderCredit > 0.0 && hasAllCeilingPrices) }
        .map { PaymentModes(id = it.id, displayName = it.displayName, imageUrl = it.imageUrl) }

    companion object {
        const val CREDIT_BY_LENDER = "Credit by lender"
    }
}
