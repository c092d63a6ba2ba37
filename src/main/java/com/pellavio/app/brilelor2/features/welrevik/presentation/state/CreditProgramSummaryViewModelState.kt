/*
 * Holds the credit program summary for the presentation layer and turns it into the UI state
 * through toUiState. Amounts, counts of farmers and the last credit note date are kept as nullable
 * strings, so no arithmetic or formatting happens here. Loading, error and pending-application
 * fields sit beside them. With all defaults, an instance describes a screen that is still loading
 * and has no figures yet.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

/**
 * Every property has a default, so CreditProgramSummaryViewModelState() is valid on its own. For
 * that default, toUiState gives isLoading true, isError false, pendingApplicationCount 0,
 * showPendingApplicationCard false, an empty lastCreditNoteCreationDate and null for every other
 * field. As a data class, two instances with the same values are equal, and copy can change single
 * fields while keeping the rest.
 */
data class CreditProgramSummaryViewModelState(
    val creditProgramFarmers: String? = null,
    val totalAvailableCredit: String? = null,
    val totalSalesOnCredit: String? = null,
    val pendingAmountFromLender: String? = null,
    val receivedAmountFromLender: String? = null,
    val securityAmount: String? = null,
    val farmersRepaymentNotDone: String? = null,
    val farmersRepaymentAmountRemaining: String? = null,
    val totalRepaidAmount: String? = null,
    val totalOutstandingAmount: String? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val pendingApplicationCount: Int = 0,

    val securityAmountRemaining: String? = null,
    val securityAmountReceived: String? = null,
    val securityAmountSettled: String? = null,
    val incentivesEarned: String? = null,
    val lastCreditNoteCreationDate: String? = null,
    val repaymentViewData: RepaymentViewData? = null,
    val singleOnBoardingViewData: SingleOnBoardingViewData? = null,
) {
    /**
     * Maps one-to-one to the UI state, with two exceptions. showPendingApplicationCard is derived as
     * pendingApplicationCount > 0, so 0 or a negative count gives false and 3 gives true. A null
     * lastCreditNoteCreationDate becomes an empty string, while the other nullable fields pass
     * through as null.
     */
    fun toUiState(): CreditProgramSummaryUIState =
        CreditProgramSummaryUIState(
            creditProgramFarmers = creditProgramFarmers,
            totalAvailableCredit = totalAvailableCredit,
            totalSalesOnCredit = totalSalesOnCredit,
            pendingAmountFromLender = pendingAmountFromLender,
            receivedAmountFromLender = receivedAmountFromLender,
            securityAmount = securityAmount,
            farmersRepaymentNotDone = farmersRepaymentNotDone,
            farmersRepaymentAmountRemaining = farmersRepaymentAmountRemaining,
            totalRepaidAmount = totalRepaidAmount,
            totalOutstandingAmount = totalOutstandingAmount,
            isLoading = isLoading,
            isError = isError,
            pendingApplicationCount = pendingApplicationCount,
            showPendingApplicationCard = pendingApplicationCount > 0,
            securityAmountRemaining = securityAmountRemaining,
            securityAmountReceived = securityAmountReceived,
            securityAmountSettled = securityAmountSettled,
            incentivesEarned = incentivesEarned,
            lastCreditNoteCreationDate = lastCreditNoteCreationDate ?: "",
            repaymentViewData = repaymentViewData,
            singleOnBoardingViewData = singleOnBoardingViewData,
        )
}
