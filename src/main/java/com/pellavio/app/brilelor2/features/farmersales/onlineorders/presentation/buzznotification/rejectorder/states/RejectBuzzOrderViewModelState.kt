/*
 * Holds the whole reject-order state, including three flags the screen never reads. As a data
 * class it changes by copy, and toUiState turns each snapshot into a RejectBuzzOrderUiState.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import error.ErrorDetails

/**
 * Defaults give the starting state: not loading, no reasons and no selection, empty otherReason,
 * the sheet at Default, ledger chosen instead of bank account, bank settlement on, and the three
 * internal flags false. Ledger and bank account are separate booleans, so nothing here keeps them
 * mutually exclusive.
 */
data class RejectBuzzOrderViewModelState(
    val isLoading: Boolean = false,
    val reasonList: List<ErrorDetails> = listOf(),
    val selectedReason: ErrorDetails? = null,
    val otherReason: String = "",
    val rejectOrderSheetState: RejectOrderSheetState = RejectOrderSheetState.Default,
    val isLedgerSelected: Boolean = true,
    val isBankAccountSelected: Boolean = false,
    val buzzOrderNotificationData: BuzzOrderNotificationViewData? = null,
    val bankSettlementEnabled: Boolean = true,
    val shouldWaitForPaymentSync: Boolean = false,
    val isPaymentSuccess: Boolean = false,
    val showCancelBottomSheet: Boolean = false,
) {
    /**
     * Drops shouldWaitForPaymentSync, isPaymentSuccess and showCancelBottomSheet, so the UI never
     * sees them. A field
     * meant for the screen must be added to both classes and mapped here.
     */
    fun toUiState() = RejectBuzzOrderUiState(
        isLoading = this.isLoading,
        reasonList = this.reasonList,
        selectedReason = this.selectedReason,
        otherReason = this.otherReason,
        rejectOrderSheetState = this.rejectOrderSheetState,
        isLedgerSelected = this.isLedgerSelected,
        isBankAccountSelected = this.isBankAccountSelected,
        buzzOrderNotificationData = this.buzzOrderNotificationData,
        bankSettlementEnabled = this.bankSettlementEnabled,
    )
}
