/*
 * Carries one farmer's repayment details as a Parcelable, so a row can be passed in a Bundle.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the parceling code from these constructor properties. Only pendingAmount is
 * numeric; the other amounts are already strings.
 */
@Parcelize
data class RepaymentFarmerListViewData(
    val farmerName: String,
    val phoneNumber: String,
    val farmerId: Int,
    val s3PhotoPath: String?,
    val address: String,
    val date: String,
    val totalAmount: String,
    val paidAmount: String,
    val pendingAmount: Double,
    val overdueAmount: String,
    val displayMessage: String,
    val icon: Int,
    val dateTextColor: ULong,
    val authId: String,
    val virtualAccountUpiId: String?,
    val isDepositEmiVisible: Boolean,
    val state: String?,
    val district: String?,
    val block: String?,
    val village: String?,
    val onboardingType: String?,
) : Parcelable
