/*
 * Implements the prepaid payment analytics contract with empty handlers. The failure and success
 * callbacks receive the order request ID and amount but record nothing.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.analytics

import com.pellavio.app.brilelor2.features.prepaid.payment.presentation.analytics.IPrepaidPaymentAnalytics

class PrepaidPaymentAnalytics : IPrepaidPaymentAnalytics {

    override fun onPaymentFailure(
        orderRequestId: String,
        amount: String,
    ) {

    }

    override fun onPaymentSuccess(
        orderRequestId: String,
        amount: String,
    ) {

    }
}
