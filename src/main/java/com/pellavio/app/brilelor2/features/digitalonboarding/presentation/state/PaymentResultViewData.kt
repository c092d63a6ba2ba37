/*
 * Holds a payment result's order id, payment id and signature; @Parcelize lets it pass through
 * Bundles.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResultViewData(
    val orderId: String,
    val paymentId: String,
    val signature: String
) : Parcelable
