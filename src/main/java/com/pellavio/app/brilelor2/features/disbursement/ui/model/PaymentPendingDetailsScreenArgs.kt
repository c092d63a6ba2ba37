/*
 * Packs a lender payment's amounts, financier and credit order into a Bundle under one key. The
 * receiving screen reads the result back through args.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Bundle
import androidx.core.os.bundleOf

class PaymentPendingDetailsScreenArgs(bundle: Bundle) {
    /**
     * Null when the bundle has no parcelable under the key.
     */
    val args: PaymentPendingDetails? = bundle.getParcelable(KEY_PENDING_PAYMENT)

    companion object {
        private const val KEY_PENDING_PAYMENT = "KEY_PENDING_PAYMENT"
        fun getBundle(
            lenderPayment: LenderPayment
        ): Bundle {

            // The amount comes from the payment, while the security amount and financier come from
            // the transaction; arguments are positional, so their order must match the
            // constructor.
            val paymentPendingDetails = PaymentPendingDetails(
                lenderPayment.payment.amount,
                lenderPayment.transaction.securityAmount,
                lenderPayment.transaction.financedBy,
                lenderPayment.creditOrder
            )

            return bundleOf(
                KEY_PENDING_PAYMENT to paymentPendingDetails
            )
        }
    }
}
