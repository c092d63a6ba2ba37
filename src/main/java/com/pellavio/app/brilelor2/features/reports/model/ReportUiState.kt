/*
 * Pairs the screen's UiState with the list of reports to display.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.UiState

data class ReportUiState(
    val uiState: UiState,
    val reports: List<Reports>,
)
