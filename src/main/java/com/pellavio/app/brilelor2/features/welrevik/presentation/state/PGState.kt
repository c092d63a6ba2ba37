/*
 * Holds payment screen state as one immutable value: a loading flag, amounts, result URLs,
 * reference and status fields, and an optional farmer list. Every field has a default, so
 * PGState() builds an empty state.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData

/**
 * amount defaults to an empty string, but depositAmount defaults to null.
 */
data class PGState(
    val isLoading: Boolean = false,
    val amount: String? = "",
    val depositAmount: Double? = null,
    val successUrl: String? = null,
    val url: String? = null,
    val failureUrl: String? = null,
    val pendingUrl: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
    val screenType: String? = null,
    val paymentStatus: String? = null,
    val repaymentFarmerListViewData: RepaymentFarmerListViewData? = null,
    val resultKey: String? = null,
    val resultValue: String? = null
)
