/*
 * Parcelable bundle of cash, transfer and UPI details, any of which may be null.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentAccount(
    val cash: Cash?,
    val transfer: NEFTTransfer?,
    val upi: Upi?
) : Parcelable
