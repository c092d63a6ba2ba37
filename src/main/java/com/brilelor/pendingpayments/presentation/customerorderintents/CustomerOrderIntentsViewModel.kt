/*
 * Loads the customer's order intents through the use case and keeps the result in a private state
 * flow, which is mapped into the UI state the screen reads. A successful result is mapped into
 * totals data, and a failure becomes a one-off snackbar event on a separate shared flow. A loading
 * flag is raised before each request and cleared after either outcome. The analytics helper
 * receives the selected and viewed customer data, and it receives a landing event at most once per
 * ViewModel.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import payments.IPendingPaymentsAnalytics
import app.bellenia.CustomerOrderIntentsUiState
import app.bellenia.CustomerOrderIntentsViewModelState
import dagger.hilt.android.lifecycle.HiltViewModel
import com.brilelor.pendingpayments.domain.usecase.GetCustomerOrderIntentsUseCase
import app.format.toErrorMessage
import ui.event.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import result.ApiResult
import payments.response.CustomerOrderIntents
import app.payment.viewdata.CustomerViewData

@HiltViewModel
internal class CustomerOrderIntentsViewModel @Inject constructor(
    private val getCustomerOrderIntentsUseCase: GetCustomerOrderIntentsUseCase,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
) : ViewModel() {
    /**
     * Holds the loading flag, the mapped totals and whether the landing event is still pending;
     * every change goes through update so no field is lost.
     */
    private val viewModelState = MutableStateFlow(CustomerOrderIntentsViewModelState())

    /**
     * Eager sharing, seeded from the current state, gives collectors a UI state at once, before
     * any load finishes.
     */
    val uiState: StateFlow<CustomerOrderIntentsUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * With no replay, a snackbar event emitted while nothing collects is dropped rather than shown
     * later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    fun getCustomerOrderIntents() {
        // Each call starts its own coroutine, so a reload on every resume runs a fresh request.
        viewModelScope.launch {
            setLoading(true)
            when (val apiResult = getCustomerOrderIntentsUseCase()) {
                is ApiResult.Failure -> emitErrorEvent(apiResult)
                is ApiResult.Success -> applyViewData(apiResult.data)
            }
            setLoading(false)
        }
    }

    fun trackCustomerSelected(customerData: CustomerViewData) {
        pendingPaymentsAnalytics.onCustomerDataChanged(customerData)
    }

    fun trackCustomerViewed(customerData: CustomerViewData) {
        pendingPaymentsAnalytics.onCustomerDataReceived(customerData)
    }

    private suspend fun emitErrorEvent(failure: ApiResult.Failure) {
        _uiEvent.emit(UiEvent.ShowSnackbar(failure.toErrorMessage()))
    }

    /**
     * A null response is still passed to the mapper, which decides what totals, if any, it yields.
     */
    private fun applyViewData(response: CustomerOrderIntents?) {
        viewModelState.update { currentState ->
            val totalData = pendingPaymentsViewDataMapper.toTotalsData(response)
            // The landing event is only logged for the first successful load
            if (totalData != null && currentState.shouldLogLandedOnScreenEvent) {
                pendingPaymentsAnalytics.onCustomerOrderIntentChanged(totalData)
            }

            // The flag is cleared on every success, even when the totals are null, so the event is
            // logged only when the first successful load yields totals.
            currentState.copy(
                customerOrderIntentData = totalData,
                shouldLogLandedOnScreenEvent = false
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }
}
