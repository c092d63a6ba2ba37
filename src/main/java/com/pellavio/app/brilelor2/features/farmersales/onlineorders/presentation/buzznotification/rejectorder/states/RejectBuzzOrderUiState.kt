/*
 * Defines the immutable snapshot that the reject-order screen renders, produced from
 * RejectBuzzOrderViewModelState through its toUiState function.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import error.ErrorDetails

/**
 * No field has a default, so each construction must pass all nine values; only selectedReason and
 * buzzOrderNotificationData may be null.
 */
data class RejectBuzzOrderUiState(
    val isLoading: Boolean,
    val reasonList: List<ErrorDetails>,
    val selectedReason: ErrorDetails?,
    val otherReason: String,
    val rejectOrderSheetState: RejectOrderSheetState,
    val isLedgerSelected: Boolean,
    val isBankAccountSelected: Boolean,
    val buzzOrderNotificationData: BuzzOrderNotificationViewData?,
    val bankSettlementEnabled: Boolean
)
