package paymentlistener

import app.payment.PGPaymentResult

/**
 * Results of a payment started from a React screen.
 */
interface PaymentListeners {
    fun onBackPressedCallback()

    fun onPaymentSuccess(paymentResult: PGPaymentResult)

    fun onPaymentPending(paymentResult: PGPaymentResult)

    fun onPaymentFailed(paymentResult: PGPaymentResult)
}
