/*
 * Reads two partner identifiers from the saved navigation state and keeps a mutable view-model
 * state. It exposes that state to the UI as a derived, always-available StateFlow of UI state.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
import payments.IPendingPaymentsAnalytics

import app.pendingpayments.mapper.PendingPaymentSummaryMapper

import pendingpayment.PendingPaymentWidgetUiState
import pendingpayment.PendingPaymentWidgetViewModelState

class PendingPaymentWidgetViewModel(
    private val getPendingPaymentSummaryUseCase: GetPendingPaymentSummaryUseCase,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * A missing key gives an empty string rather than null, so later code always receives a
     * String.
     */
    private val ibPartnerId: String = savedStateHandle.get<String>("ib_partner_id") ?: ""
    private val partnerId: String =  savedStateHandle.get<String>("partnerId") ?: ""
    /**
     * This single mutable state is the source for uiState; each update to it is mapped into a new
     * UI state.
     */
    private val viewModelState = MutableStateFlow(PendingPaymentWidgetViewModelState())
    /**
     * SharingStarted.Eagerly starts mapping as soon as the view model is created. The initial
     * value converts the current state, so collectors get a valid UI state before the first
     * emission.
     */
    val uiState: StateFlow<PendingPaymentWidgetUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState()
        )
}
