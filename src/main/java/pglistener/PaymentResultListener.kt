package pglistener

import app.payment.PGPaymentResult
import app.payment.PaymentOutcome

/**
 * Results of a Razorpay payment and of its gateway session.
 */
interface PaymentResultListener {
    fun onPaymentSuccess(paymentResult: PGPaymentResult)

    fun onPaymentFailed(paymentResult: PGPaymentResult)

    fun onPaymentPending(paymentResult: PGPaymentResult)

    fun onPaymentSucceeded(pgViewResult: PaymentOutcome.OnlineOutcome.OnlineRedirect)

    fun onPaymentSessionPending()

    fun onPaymentSessionFailed()
}
