/*
 * Models how a payment attempt ended: an online redirect, offline, or cancelled. The sealed
 * hierarchy lets `when` checks cover every case.
 */
package app.payment

sealed class PaymentOutcome {
    sealed class OnlineOutcome : PaymentOutcome() {
        /**
         * Keeps the originating request alongside the redirect, success, failure and pending URLs;
         * error is optional.
         */
        data class OnlineRedirect(
            val paymentRequestType: PaymentRequest,
            val url: String,
            val successUrl: String,
            val failureUrl: String,
            val pendingUrl: String,
            val error: String?
        ) : OnlineOutcome()
    }

    object Offline : PaymentOutcome()
    object Cancelled : PaymentOutcome()
}
