/*
 * Parcelable record of a transaction's date and security amount, with an optional financier and
 * UTR number.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transaction(
    val transactionDate: String,
    val securityAmount: String,
    val financedBy: String?,
    val utrNumber: String?
): Parcelable
