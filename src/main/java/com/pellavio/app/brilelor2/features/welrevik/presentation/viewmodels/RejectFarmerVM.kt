/*
 * ViewModel for a screen where the user picks a reason to reject a farmer's application. On
 * creation it puts the farmer name into state and loads the list of reasons. The view picks an
 * index, and onRejectClicked sends a "rejected" status with the reason at that index. State lives
 * in viewModelState and is mapped to uiState, while one-off outcomes go out through uiEvent, with
 * a loading flag set around each network call.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RejectFarmerReasonsUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase
import result.ApiResult
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RejectFarmerVMState
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class RejectFarmerVM(
    private val rejectFarmerReasons: RejectFarmerReasonsUseCase,
    private val updateDCAuthApplicationUseCase: UpdateDCAuthApplicationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string rather than null, so later calls still run with
     * "".
     */
    private val applicationId = savedStateHandle.get<String>("application_id").orEmpty()
    private val farmerName = savedStateHandle.get<String>("farmer_name").orEmpty()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    val viewModelState = MutableStateFlow(RejectFarmerVMState())

    /**
     * Seeded with the mapped current state, so collectors get a value at once; the mapping runs
     * only while someone subscribes.
     */
    val uiState = viewModelState.map(RejectFarmerVMState::toRejectFarmerUIState)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toRejectFarmerUIState()
        )

    init {
        setFarmerName()
        getRejectReasons()
    }

    private fun setLoading(value: Boolean) {
        viewModelState.update { it.copy(isLoading = value) }
    }

    private fun setFarmerName() {
        viewModelState.update { it.copy(farmerName = farmerName) }
    }

    private fun getRejectReasons() {
        callInViewModelScope {
            setLoading(true)
            when (val result = rejectFarmerReasons()) {
                is ApiResult.Success -> {
                    viewModelState.update { it.copy(reasonsList = result.data) }
                }
                is ApiResult.Failure.HttpError -> {
                    // A 401 emits UiEvent.Empty instead of a snackbar; other HTTP errors show the
                    // server message.
                    if (result.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        _uiEvent.emit(UiEvent.Empty)
                    } else {
                        _uiEvent.emit(UiEvent.ShowSnackbar(result.message))
                    }
                }
                is ApiResult.Failure.ExceptionFailure -> {
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.exception.message.orEmpty()))
                }
            }
            // Runs after whichever branch matched, so the spinner is cleared on success and on
            // handled failures alike.
            setLoading(false)
        }
    }

    fun getSelectedReason(): String? {
        val state = viewModelState.value
        // getOrNull returns null for an index outside the list, e.g. index 3 or -1 with three
        // reasons, instead of throwing.
        return state.reasonsList.getOrNull(state.selectedIndex)
    }

    fun setSelectedIndex(index: Int) {
        viewModelState.update { it.copy(selectedIndex = index) }
    }

    fun onRejectClicked() {
        callInViewModelScope {
            setLoading(true)
            // The reason may be null when no valid index is selected, and it is passed on
            // unchanged.
            when (val result = updateDCAuthApplicationUseCase(
                applicationId,
                "rejected",
                getSelectedReason()
            )) {
                is ApiResult.Success -> {
                    // Success emits Hidden rather than changing state.
                    _uiEvent.emit(UiEvent.Hidden)
                }
                is ApiResult.Failure.HttpError -> {
                    if (result.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        _uiEvent.emit(UiEvent.Empty)
                    } else {
                        _uiEvent.emit(UiEvent.ShowSnackbar(result.message))
                    }
                }
                is ApiResult.Failure.ExceptionFailure -> {
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.exception.message.orEmpty()))
                }
            }
            setLoading(false)
        }
    }

}
