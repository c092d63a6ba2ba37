/*
 * Turns a LenderPayment into a Parcelable PaymentCompleteDetails stored under a private key, and
 * args reads it back, or gives null if it is absent.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Bundle
import androidx.core.os.bundleOf

class PaymentCompleteDetailsScreenArgs(bundle: Bundle) {

    companion object {
        private const val KEY_COMPLETE_PAYMENT = "KEY_COMPLETE_PAYMENT"

        fun getBundle(lenderPayment: LenderPayment) = bundleOf(
            KEY_COMPLETE_PAYMENT to PaymentCompleteDetails(
                receivedPayment = lenderPayment.payment.amount,
                transaction = lenderPayment.transaction,
                creditOrder = lenderPayment.creditOrder
            )
        )
    }

    val args = bundle.getParcelable<PaymentCompleteDetails>(KEY_COMPLETE_PAYMENT)
}
