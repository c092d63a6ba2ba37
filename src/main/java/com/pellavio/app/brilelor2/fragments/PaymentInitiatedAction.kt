/*
 * Logs a payment-initiated analytics event for the given amount, using fixed event and screen
 * labels.
 */
package com.pellavio.app.brilelor2.fragments

private class PaymentInitiatedAction(private val fragment: HomeFragment) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        fragment.productAnalytics.onPaymentInitiated(amount, "Payment Initiated", "On Hold Homepage")
    }
}
