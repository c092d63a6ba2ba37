/*
 * Holds an immutable snapshot of deposit-EMI state. Its defaults describe a state that is not
 * loading and has nothing selected.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData

/**
 * The amount field defaults to an empty string, not null. The numeric depositAmount starts as
 * null.
 */
data class DepositEmiState(
    val isLoading: Boolean = false,
    val amount: String? = "",
    val depositAmount: Double? = null,
    val transactionId: String? = null,
    val transactionRefId: String? = null,
    val selectedApp: String? = null,
    val repaymentFarmerListViewData: RepaymentFarmerListViewData? = null,
)
