/*
 * Carries the screen-facing view of a buzz order notification, built by
 * BuzzOrderNotificationViewModelState.toUiState from the matching fields of the wider state.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

/**
 * No field has a default, so every caller must supply all six values.
 */
data class BuzzOrderNotificationUiState(
    val isLoading: Boolean,
    val buzzOrderNotificationData: BuzzOrderNotificationViewData?,
    val isLedgerSelected: Boolean,
    val isBankAccountSelected: Boolean,
    val bankSettlementEnabled: Boolean,
    val acceptOrderSheetState: AcceptOrderSheetState
)
