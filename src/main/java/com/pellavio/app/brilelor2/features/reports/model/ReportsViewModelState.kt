/*
 * Holds the reports screen's status flags and report list and folds them into one ReportUiState.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.UiState

data class ReportsViewModelState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val reports: List<Reports> = listOf()
) {
    /**
     * Loading outranks error, and error outranks success; with no flag set the state is still
     * Success, so the defaults show an empty list.
     */
    fun toUiState() =
        ReportUiState(
            uiState =
                if (isLoading) {
                    UiState.Loading
                } else if (isError) {
                    UiState.Error
                } else if (isSuccess) {
                    UiState.Success
                } else {
                    UiState.Success
                },
            reports = reports
        )
}
