package paymentcallback

import app.payment.PGPaymentResult

/**
 * Results of a scheme booking payment.
 */
interface PaymentResultCallback {
    fun onPaymentSuccess(paymentResult: PGPaymentResult)

    fun onPaymentFailure(paymentResult: PGPaymentResult)

    fun onPaymentCancelled(paymentResult: PGPaymentResult)
}
