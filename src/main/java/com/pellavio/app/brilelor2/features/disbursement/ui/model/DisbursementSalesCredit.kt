/*
 * Sales-credit totals (overall, pending, received, remaining security) as nullable text,
 * Parcelable for Bundle transfer.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisbursementSalesCredit(
    val totalSalesCreditAmount: String?,
    val pendingAmount: String?,
    val receivedAmount: String?,
    val securityAmountRemaining: String?
) : Parcelable
