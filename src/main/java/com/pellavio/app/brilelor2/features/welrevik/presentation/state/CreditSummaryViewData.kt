/*
 * Holds a credit summary for display. Eleven of its figures are strings, and four of them
 * (incentive and the security-deposit knockoff, payout and remaining amounts) are nullable
 * doubles.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

/**
 * The fields typed String? or Double? may be absent, so callers must handle null before showing
 * them. The other string fields are always present.
 */
data class CreditSummaryViewData(
    val creditProgramFarmers: String,
    val totalAvailableCredit: String,
    val totalSalesOnCredit: String,
    val pendingAmountFromLender: String,
    val receivedAmountFromLender: String,
    val securityAmount: String,
    val farmersRepaymentNotDone: String?,
    val farmersRepaymentAmountRemaining: String,
    val totalRepaidAmount: String?,
    val totalOutstandingAmount: String?,
    val totalIncentive: Double?,
    val totalSecurityDepositKnockoff: Double?,
    val totalSecurityDepositPayout: Double?,
    val totalSecurityDepositRemaining: Double?,
    val lastCreditNoteCreationDate: String?
)
