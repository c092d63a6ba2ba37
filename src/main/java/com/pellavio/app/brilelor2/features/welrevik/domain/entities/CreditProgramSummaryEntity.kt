/*
 * Groups one credit program's summary figures: most amounts are carried as ready-made strings,
 * while incentive and security deposit totals are nullable doubles.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class CreditProgramSummaryEntity(
    val totalAvailableCredit: String,
    val creditProgramFarmers: String,
    val totalSalesOnCredit: String,
    val pendingAmountFromLender: String,
    val receivedAmountFromLender: String,
    val securityAmount: String,
    val farmersRepaymentNotDone: String,
    val farmersRepaymentAmountRemaining: String,
    val totalRepaidAmount: String?,
    val totalOutstandingAmount: String?,
    val showCreditProgram: Boolean,
    val totalIncentive: Double?,
    val totalSecurityDepositKnockoff: Double?,
    val totalSecurityDepositPayout: Double?,
    val totalSecurityDepositRemaining: Double?,
    val lastCreditNoteCreationDate: String?,
    val isSingleFarmerOnBoardingEnable: Boolean
)
