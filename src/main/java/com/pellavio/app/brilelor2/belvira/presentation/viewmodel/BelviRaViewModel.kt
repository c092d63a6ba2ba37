/*
 * Loads a user's document verification data for one screen and exposes it as observable state. One
 * mutable state flow holds everything, and uiState is mapped from it through toUiState, starting
 * eagerly in viewModelScope so it follows every update from construction on. Creating the view
 * model records a screen view and fetches documents for the id read from saved state. A success
 * result is mapped into statuses and verified data, while a failure clears loading and sends a
 * one-off snackbar event.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import analytics.BelviRaAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaUIState
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaViewModelState
import app.events.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.belvira.mapper.BankDetailsMapper
import result.ApiResult

class BelviRaViewModel(
    private val mapper: BankDetailsMapper,
    private val belviRaAnalytics: BelviRaAnalytics,
    private val getAllDigitalDocumentsUseCase: GetAllDigitalDocumentUseCase,
    saveStateHandle: SavedStateHandle
) : ViewModel() {

    private val _viewModelState = MutableStateFlow(BelviRaViewModelState())
    val viewModelState = _viewModelState

    /**
     * The initial value is computed from the current state, so uiState has a correct value before
     * the mapping collector first runs.
     */
    val uiState: StateFlow<BelviRaUIState> = _viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _viewModelState.value.toUiState()
        )

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for a later
     * subscriber.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    /**
     * If the key is absent this falls back to 0L, and that 0 is still passed to the use case.
     */
    private var farmerId: Long = saveStateHandle.get<Long>("farmer_id") ?: 0L

    /**
     * Both flows and farmerId are declared above this block, so they are initialized before the
     * fetch starts.
     */
    init {
        belviRaAnalytics.trackScreenViewed()
        getAllDigitalDocuments()
    }

    private fun updateLoading(isLoading: Boolean) {
        _viewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Each call sets loading first and later replaces the result fields, so calling it again
     * refreshes the screen.
     */
    fun getAllDigitalDocuments() {
        callInViewModelScope {
            updateLoading(true)
            when (val result = getAllDigitalDocumentsUseCase(farmerId)) {
                is ApiResult.Success -> {
                    // The data may be null, and every access below uses safe calls. A null entity
                    // therefore gives PENDING for both statuses and null inputs to the mapper.
                    val entity = result.data

                    // Missing statuses are treated as still pending verification
                    val bankStatus = entity?.bankVerificationStatus ?: "PENDING"
                    val idStatus = entity?.idProofVerificationStatus ?: "PENDING"

                    // Only the first identity proof and the first bank account are used. An empty
                    // list yields null through firstOrNull.
                    val verifiedId = mapper.toIdentityProofVerifiedData(
                        entity?.userResponseIdentityProof?.firstOrNull()
                    )

                    val verifiedBank = mapper.toBankDetailsVerifiedData(
                        entity?.userResponseBankAccount?.firstOrNull()
                    )

                    // The agent notes come only from the first identity proof. Once joined, they
                    // are stored as errorMessage.
                    val notes = mapper.joinLines(
                        entity?.userResponseIdentityProof
                            ?.firstOrNull()
                            ?.metaData
                            ?.agentNotes
                    )

                    // A single update writes every field and clears isLoading together, so uiState
                    // never shows a half-applied result.
                    _viewModelState.update {
                        it.copy(
                            bankVerificationStatus = bankStatus,
                            idProofVerificationStatus = idStatus,
                            identityProofVerifiedData = verifiedId,
                            bankDetailsVerifiedData = verifiedBank,
                            errorMessage = notes,
                            isLoading = false
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // Loading is cleared before emitting because emit can suspend while a
                    // collector handles the event.
                    updateLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }
            }
        }
    }
}
