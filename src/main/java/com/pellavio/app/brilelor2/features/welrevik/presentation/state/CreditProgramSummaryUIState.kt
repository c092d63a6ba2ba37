/*
 * Holds one immutable snapshot of a credit program summary: amounts and counts as nullable
 * strings, loading and error flags, pending-application data, and two nested view-data objects.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class CreditProgramSummaryUIState(
    val creditProgramFarmers: String?,
    val totalAvailableCredit: String?,
    val totalSalesOnCredit: String?,
    val pendingAmountFromLender: String?,
    val receivedAmountFromLender: String?,
    val securityAmount: String?,
    val farmersRepaymentNotDone: String?,
    val farmersRepaymentAmountRemaining: String?,
    val totalRepaidAmount: String?,
    val totalOutstandingAmount: String?,
    val isLoading: Boolean,
    val isError: Boolean,
    val pendingApplicationCount: Int,
    val showPendingApplicationCard: Boolean,
    val securityAmountRemaining: String?,
    val securityAmountReceived: String?,
    val securityAmountSettled: String?,
    val incentivesEarned: String?,
    val lastCreditNoteCreationDate: String,
    val repaymentViewData: RepaymentViewData?,
    val singleOnBoardingViewData: SingleOnBoardingViewData?,
)
