/*
 * Holds the credit selection screen's state and sends the user's credit or limit-enhancement
 * choice to the backend through use cases. The private state flow is mapped into the public
 * uiState. Each save method follows the same sequence: it sets loading, calls its use case, and
 * emits Hidden on uiEvent on success or passes the failure to apiExceptionEvent. It then clears
 * loading. The approved amount and ticket id are read once from the saved state handle at
 * construction.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import app.ui.contract.AppPreferences
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditAcceptedUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditLimitEnhancementUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.CreditSelectionViewModelState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CreditSelectionViewModel(
    private val saveCreditAcceptedUseCase: SaveCreditAcceptedUseCase,
    private val saveCreditLimitEnhancementUseCase: SaveCreditLimitEnhancementUseCase,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    savedStateHandle: SavedStateHandle,
    private val localStore: AppPreferences
) : ViewModel() {

    private val viewModelState = MutableStateFlow(CreditSelectionViewModelState())

    /**
     * The initial value is computed from the current state, so collectors get a value at once.
     * WhileSubscribed with no timeout stops the mapping as soon as the last collector leaves.
     */
    val uiState = viewModelState
        .map(CreditSelectionViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    /**
     * This is an empty string when no "ticket_id" argument exists, and saveCreditAccepted treats
     * that case as absent.
     */
    private val ticketId: String = savedStateHandle["ticket_id"] ?: ""

    init {
        viewModelState.update {
            // This runs once per view model instance and leaves the amount as an empty string if
            // the argument is missing.
            it.copy(amount = savedStateHandle["approvedCreditAmount"] ?: "")
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * With no replay or buffer, emit suspends until collectors take the event, and any event
     * emitted while nothing collects is dropped.
     */
    private val _apiExceptionEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val apiExceptionEvent: SharedFlow<UiEvent> = _apiExceptionEvent

    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    fun saveCreditAccepted(accepted: Boolean, id: String? = null) {
        callInViewModelScope {
            setLoading(true)
            when (val result =
                saveCreditAcceptedUseCase(
                    // Falls back to the given id when no ticket id was passed in
                    ticketId.ifEmpty {
                        id
                    }.toString(),
                    accepted
                )) {
                is ApiResult.Success -> {
                    _uiEvent.emit(UiEvent.Hidden)
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                }
            }
            setLoading(false)
        }
    }

    fun saveCreditLimitEnhancement() {
        callInViewModelScope {
            setLoading(true)
            // The center id comes from the static preference store, and the enhancement flag is
            // always sent as true.
            when (val result = saveCreditLimitEnhancementUseCase(
                AppPreference.getString("brilelor_center_id"),
                true
            )) {
                is ApiResult.Success -> {
                    _uiEvent.emit(UiEvent.Hidden)
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                }
            }
            setLoading(false)
        }
    }

    fun saveLimitEnhancementAccepted(accepted: Boolean) {
        // The same key is written to both the static and the injected store, so readers of either
        // see the choice. No request is made here.
        AppPreference.putValue("limitEnhancementAccepted", accepted)
        localStore.putValue("limitEnhancementAccepted", accepted)
    }
}
