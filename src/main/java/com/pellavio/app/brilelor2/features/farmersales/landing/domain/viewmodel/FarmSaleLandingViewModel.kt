/*
 * Exposes the landing state as a read-only StateFlow and refreshes it on demand. Each fetch
 * cancels the tracked job, marks the state as loading, runs the use case on the IO dispatcher and
 * publishes the state it returns.
 */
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
import kotlinx.coroutines.Job

class FarmSaleLandingViewModel(
    private val getFarmSaleLandingState: GetFarmSaleLandingState,
) : ViewModel() {
    private val _viewState: MutableStateFlow<FarmSaleLandingState> = MutableStateFlow(FarmSaleLandingState())
    val viewState: StateFlow<FarmSaleLandingState> = _viewState
    private var fetchJob: Job? = null

    fun fetchDashboardData() {
        // Cancelling first keeps at most one fetch job tracked by this field.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            _viewState.update {
                it.copy(isLoading = true)
            }
            // The request runs once, outside any update lambda, and its result is then published.
            val newState = getFarmSaleLandingState.updateViewState(_viewState.value)
            _viewState.value = newState
        }

    }

    /**
     * Each call starts a new coroutine and cancels one already running.
     */
    fun onRetry() {
        fetchDashboardData()
    }

}
