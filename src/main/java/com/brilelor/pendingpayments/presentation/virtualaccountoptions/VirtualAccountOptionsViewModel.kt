/*
 * Backs the virtual account options screen by reading navigation arguments from SavedStateHandle
 * and seeding its state with the outstanding amount. On creation it loads the pending payment
 * summary and stores the formatted total and a warning message. Each state change is mapped to a
 * UI state that is shared eagerly. Failures travel separately as snackbar events, and loading is
 * set before the request and cleared after the result is handled.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.isTrue
import communication.ExternalCommunication
import com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
import ui.event.UiEvent
import app.format.formatRupee
import app.format.toErrorMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ApiResult
import app.resources.strings.StringIds
import app.virtualaccount.VirtualAccountOptionsViewModelState

internal class VirtualAccountOptionsViewModel(
    private val getPendingPaymentSummaryUseCase: GetPendingPaymentSummaryUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val externalCommunication: ExternalCommunication,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val partnerId = savedStateHandle.get<String>("partnerId").orEmpty()
    private val ibPartnerId = savedStateHandle.get<String>("ib_partner_id").orEmpty()
    private val partnerName = savedStateHandle.get<String>("partnerName")

    /**
     * Holds the raw screen state, and every write goes through update so that each change is
     * applied atomically.
     */
    private val viewModelState = MutableStateFlow(
        VirtualAccountOptionsViewModelState(
            outStandingAmount = savedStateHandle.get<Float?>("outstanding_amount"),
        ),
    )
    /**
     * The initial value maps the seed state directly, so collectors get a mapped state before the
     * map emits anything.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())
    /**
     * It is created with no replay and no buffer, so an event emitted while nothing is collecting
     * is lost.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Runs after the property initializers above it, which this call relies on because it writes
     * to viewModelState.
     */
    init {
        fetchPendingPaymentsSummary()
    }

    /**
     * A source code of "dba" selects the first warning string, and any other source code selects
     * the aims variant.
     */
    private fun resolveDoNotShareMessage() = when (externalCommunication.getSourceCode()) {
        "dba" -> StringIds.do_not_share_with_other_dehaatis
        else -> StringIds.do_not_share_with_other_dehaatis_aims
    }

    private fun fetchPendingPaymentsSummary() {
        updateLoading(true)
        viewModelScope.launch {
            // Only ibPartnerId is passed to the use case; the first two arguments are null.
            when (val result = getPendingPaymentSummaryUseCase.invoke(null, null, ibPartnerId)) {
                is ApiResult.Success -> {
                    val paymentSummary = result.data
                    viewModelState.update {
                        it.copy(
                            pendingPayments = formatRupee(paymentSummary?.totalPendingAmount),
                            headerMsg = resolveDoNotShareMessage(),
                        )
                    }
                }

                is ApiResult.Failure -> {
                    emitErrorEvent(result)
                }
            }
            // Reached after either branch, so loading also ends on failure, but only once the
            // error event's emit has returned.
            updateLoading(false)
        }
    }

    private suspend fun emitErrorEvent(error: ApiResult.Failure) {
        _uiEvent.emit(UiEvent.ShowSnackbar(error.toErrorMessage()))
    }

    private fun updateLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    fun getFinancingType() = when {
        savedStateHandle.get<Boolean>("is_financed_dc").isTrue() -> "lender"
        else -> "gapl"
    }

}
