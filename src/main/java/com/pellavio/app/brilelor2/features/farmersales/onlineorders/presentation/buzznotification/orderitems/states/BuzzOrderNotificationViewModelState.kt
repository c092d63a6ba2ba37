/*
 * Holds the complete buzz order notification state, a superset of BuzzOrderNotificationUiState,
 * and toUiState projects it onto that smaller type for the screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

/**
 * Defaults give a non-loading state with no data, the ledger selected rather than the bank
 * account, bank settlement enabled and the accept sheet at Default, while the four extra flags all
 * start false.
 */
data class BuzzOrderNotificationViewModelState(
    val isLoading: Boolean = false,
    val buzzOrderNotificationData: BuzzOrderNotificationViewData? = null,
    val isLedgerSelected: Boolean = true,
    val isBankAccountSelected: Boolean = false,
    val bankSettlementEnabled: Boolean = true,
    val acceptOrderSheetState: AcceptOrderSheetState = AcceptOrderSheetState.Default,
    val shouldWaitForPaymentSync: Boolean = false,
    val isPaymentSuccess: Boolean = false,
    val isRejectSheetVisible: Boolean = false,
    val isPaymentCompleted: Boolean = false,
) {
    /**
     * Arguments are positional and four are Booleans, so reordering either constructor silently
     * swaps values. shouldWaitForPaymentSync, isPaymentSuccess, isRejectSheetVisible and isPaymentCompleted are
     * dropped here.
     */
    fun toUiState() = BuzzOrderNotificationUiState(
        isLoading,
        buzzOrderNotificationData,
        isLedgerSelected,
        isBankAccountSelected,
        bankSettlementEnabled,
        acceptOrderSheetState,
    )
}
