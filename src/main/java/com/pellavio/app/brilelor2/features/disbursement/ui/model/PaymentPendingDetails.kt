/*
 * Parcelable bundle of pending and security amounts, an optional financier and a credit order,
 * passed between screens as one value.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPendingDetails (
    val pendingAmount: String,
    val securityAmount: String,
    val financedBy: String?,
    val creditOrder: CreditOrder
): Parcelable
