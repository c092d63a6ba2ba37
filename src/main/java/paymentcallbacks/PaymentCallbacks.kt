package paymentcallbacks

import app.payment.PGPaymentResult
import app.payment.PaymentOutcome

/**
 * Results of a payment made through the payment gateway.
 */
interface PaymentCallbacks {
    fun onSuccess(paymentResult: PGPaymentResult)

    fun onFailed(paymentResult: PGPaymentResult)

    fun onPending(paymentResult: PGPaymentResult)

    fun onPaymentSucceeded(createdPGSessionResultViewData: PaymentOutcome.OnlineOutcome.OnlineRedirect)

    fun onPaymentPending()

    fun onPaymentFailed()
}
