/*
 * Loads credit details for the loan ids taken from saved state and exposes them to the UI as one
 * state flow. loadTransactionCreditDetails runs the repository call through callAndEmitState
 * inside viewModelScope. Each Loading, Success or Failure it emits is turned into a copy of the
 * current state.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.extensions.callAndEmitState
import com.pellavio.app.brilelor2.features.farmersales.model.TransactionCreditDetailsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.TransactionCreditDetailsState
import com.pellavio.app.brilelor2.features.farmersales.repository.TransactionCreditDetailRepository
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransactionCreditDetailsViewModel(private val repository: TransactionCreditDetailRepository,savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * If the "loanIds" argument is absent, an empty string is sent to the repository unchanged.
     */
    private val loanIds: String = savedStateHandle["loanIds"] ?: ""

    /**
     * The initial state has no loans, progress on and no date, so the UI shows progress before the
     * first load.
     */
    private val _uiState = MutableStateFlow(TransactionCreditDetailsState(emptyList(), true, ""))
    val uiState: StateFlow<TransactionCreditDetailsState> = _uiState


    /**
     * Each call launches a new collection, so repeated calls run concurrent requests that update
     * the same flow.
     */
    fun loadTransactionCreditDetails() {
        viewModelScope.launch {
            callAndEmitState({ repository.getTransactionCreditDetail(loanIds) }, { it }).collect {
                when (it) {
                    is UiState.Failure -> {
                        // Only progress is cleared; any loans and date already shown are kept.
                        _uiState.update { state ->
                            state.copy(isProgress = false)
                        }
                    }

                    is UiState.Loading -> {
                        _uiState.update { state -> state.copy(isProgress = true) }
                    }

                    is UiState.Success -> {
                        // The identity mapper passes the repository result through unchanged, so
                        // it is cast back here.
                        val response = it.data as TransactionCreditDetailsResponse
                        // Only the first loan's date is shown, converted from yyyy-MM-dd to
                        // dd-MMM-yyyy; an empty loan list passes an empty string.
                        val formattedDate = DateTimeUtils.reformatParsedDate(
                            response.farmerLoans.getOrNull(0)?.disbursalDate ?: "",
                            "yyyy-MM-dd",
                            "dd-MMM-yyyy"
                        )
                        _uiState.update { state ->
                            state.copy(
                                farmerLoans = response.farmerLoans,
                                isProgress = false,
                                loanDisbursalDate = formattedDate
                            )
                        }

                    }
                }

            }

        }
    }
}
