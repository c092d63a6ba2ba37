/*
 * Carries repayment summary figures as display strings plus three integer values, and is
 * Parcelable so it can travel in Android bundles and saved state.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepaymentViewData(
    val date: String,
    val overdueAmount: String,
    val overdueFarmersCnt: String,
    val paidAmount: String,
    val paidAmountCnt: String,
    val pendingAmount: String,
    val pendingAmountCnt: String,
    val totalDemand: String,
    val totalFarmerCount: String,
    val overdueFarmerValue: Int,
    val pendingFarmerValue: Int,
    val paidFarmerValue: Int,
) : Parcelable
