package com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.state.FarmSaleLandingState
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FarmSaleLandingViewModel(
    private val getFarmSaleLandingState: GetFarmSaleLandingState,
) : ViewModel() {
    private val _viewState: MutableStateFlow<FarmSaleLandingState> = MutableStateFlow(FarmSaleLandingState())
    val viewState: StateFlow<FarmSaleLandingState> = _viewState

    fun fetchDashboardData() {
        viewModelScope.launch(Dispatchers.IO) {
            // isLoading is published before the request so the UI can show progress while it runs.
            _viewState.update {
                viewState.value.copy(isLoading = true)
            }
            // update may rerun its lambda if the state changes concurrently, which would repeat
            // the suspending request.
            _viewState.update {
                getFarmSaleLandingState.updateViewState(viewState.value)
            }
        }

    }

    /**
     * Each call starts a new coroutine and does not cancel one already running.
     */
    fun onRetry() {
        fetchDashboardData()
    }

}
