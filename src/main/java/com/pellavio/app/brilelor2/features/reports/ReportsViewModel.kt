/*
 * Holds the reports screen state: a private MutableStateFlow of ReportsViewModelState is changed
 * by one load started at construction, and uiState exposes it mapped through toUiState. The load
 * sets isLoading, calls the use case, then records either the mapped reports with isSuccess or the
 * isError flag. The page open and close hooks only forward to the analytics wrapper.
 */
package com.pellavio.app.brilelor2.features.reports

import analytics.InsuranceDashboardAnalyticsWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.reports.model.ReportUiState
import com.pellavio.app.brilelor2.features.reports.model.ReportsViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult

class ReportsViewModel(
    private val reportsUseCase: ReportsUseCase,
    private val insuranceDashboardAnalyticsWrapper: InsuranceDashboardAnalyticsWrapper,
    private val mapper: ReportsMapper,
) : ViewModel() {

    private val viewModelState: MutableStateFlow<ReportsViewModelState> =
        MutableStateFlow(ReportsViewModelState())

    /**
     * Eagerly starts collecting at once in viewModelScope, and the initial value comes from the
     * current state, so subscribers get a value before the first mapped emission.
     */
    val uiState: StateFlow<ReportUiState> = viewModelState
        .map(ReportsViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState(),
        )

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        callInViewModelScope {
            viewModelState.update { currentUiState ->
                currentUiState.copy(
                    isLoading = true,
                )
            }

            when (val response = reportsUseCase.fetchReports()) {
                is ApiResult.Success -> {
                    viewModelState.update { currentUiState ->
                        currentUiState.copy(
                            isLoading = false,
                            isSuccess = true,
                            reports = mapper.toReports(response.data),
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // On failure reports keeps whatever value it had; update copies the current
                    // state, so only the loading and error flags change.
                    viewModelState.update { currentUiState ->
                        currentUiState.copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }
        }
    }

    fun onPageOpened() {
        insuranceDashboardAnalyticsWrapper.logPageOpened()
    }

    fun onPageClosed() {
        insuranceDashboardAnalyticsWrapper.logPageClosed()
    }
}
