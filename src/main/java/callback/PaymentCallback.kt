package callback

import app.payment.PGPaymentResult

/**
 * Result of a payment made through PaymentGatewayActivity, as its launcher reports it.
 */
interface PaymentCallback {

    fun onPaymentSuccess(paymentResult: PGPaymentResult)

    fun onPaymentPending(paymentResult: PGPaymentResult)

    fun onPaymentFailed(paymentResult: PGPaymentResult)
}
