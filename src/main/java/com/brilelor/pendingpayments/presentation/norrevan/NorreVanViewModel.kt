/*
 * Loads one partner's virtual payment methods and customer info as soon as the view model is
 * created. It exposes the results as a derived UI state plus one-off snackbar events. Navigation
 * arguments from SavedStateHandle seed a single MutableStateFlow. Two concurrent coroutines from
 * init write into that flow through update, each copying only its own fields, so neither load
 * overwrites the other's result. A failure from either load becomes a snackbar event on a shared
 * flow with no replay, so an event emitted while nothing collects is lost.
 */
package com.brilelor.pendingpayments.presentation.norrevan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.orFalse
import communication.ExternalCommunication
import ui.event.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import result.ApiResult
import payments.response.CustomerInfo
import payments.response.ResponsePaymentAccountEntity
import norrevan.NorreVanViewModelState
import com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase
import com.brilelor.pendingpayments.domain.usecase.GetVirtualPaymentMethodsUseCase
import app.format.toErrorMessage

class NorreVanViewModel(
    private val getVirtualPaymentMethodsUseCase: GetVirtualPaymentMethodsUseCase,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val externalCommunication: ExternalCommunication,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing partnerId becomes an empty string, which is still passed to both use cases.
     */
    private val partnerId: String = savedStateHandle["partnerId"] ?: ""
    private val partnerName: String = savedStateHandle["partnerName"] ?: ""

    /**
     * The outstanding amount, pending payment and account type are read as-is and stay null when
     * their keys are absent.
     */
    private val viewModelState = MutableStateFlow(
        NorreVanViewModelState(
            clientType = externalCommunication.getSourceCode(),
            partnerName = partnerName,
            outStandingAmount = savedStateHandle["outstanding_amount"],
            pendingPayment = savedStateHandle["pending_payment"],
            accountType = savedStateHandle["account_type"],
        )
    )

    /**
     * Eager sharing with the current state as the initial value gives collectors a UI state
     * immediately, before either request finishes.
     */
    val uiState = viewModelState.map(NorreVanViewModelState::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

    /**
     * Both loads are launched without waiting, so the order in which their results land in the
     * state is not fixed.
     */
    init {
        getPaymentMethods(partnerId = partnerId)
        getCustomerInfo()
    }

    private fun getCustomerInfo() = viewModelScope.launch {
        // On success, isFinancedDc is true only when the data and its externalLenderSupported flag
        // are both non-null and true. Otherwise orFalse yields false.
        when (val result = getCustomerInfoUseCase(partnerId)) {
            is ApiResult.Success -> viewModelState.update {
                val customerInfo: CustomerInfo? = result.data
                it.copy(isFinancedDc = customerInfo?.externalLenderSupported.orFalse())
            }
            is ApiResult.Failure -> emitFailureEvent(result)
        }
    }

    private fun getPaymentMethods(partnerId: String) {
        viewModelScope.launch {
            updateLoading(true)
            // When no account type came through saved state, the request uses "gapl".
            when (val result = getVirtualPaymentMethodsUseCase(
                partnerId = partnerId,
                accountType = viewModelState.value.accountType ?: "gapl",
            )) {
                is ApiResult.Success -> updateViewData(result)
                is ApiResult.Failure -> emitFailureEvent(result)
            }
            // Loading is cleared after success and after failure alike. A failure first waits for
            // its snackbar emit to return.
            updateLoading(false)
        }
    }

    private suspend fun emitFailureEvent(failure: ApiResult.Failure) {
        _uiEvent.emit(UiEvent.ShowSnackbar(failure.toErrorMessage()))
    }

    /**
     * The mapper receives the response data even when it is null.
     */
    private fun updateViewData(result: ApiResult.Success<ResponsePaymentAccountEntity?>) {
        viewModelState.update {
            it.copy(
                paymentAccountData = pendingPaymentsViewDataMapper.toPaymentDetails(result.data)
            )
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Resets only isFinancedDc to false and leaves the loading flag and payment data unchanged.
     */
    fun clearError() {
        viewModelState.update { it.copy(isFinancedDc = false) }
    }
}
