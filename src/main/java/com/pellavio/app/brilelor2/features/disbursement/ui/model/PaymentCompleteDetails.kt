package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable payload for a completed payment that holds the received amount, the transaction and
 * the credit order.
 */
@Parcelize
data class PaymentCompleteDetails(
    val receivedPayment: String,
    val transaction: Transaction,
    val creditOrder: CreditOrder
): Parcelable
