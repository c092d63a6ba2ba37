/*
 * Holds the onboarding dashboard's ViewModel state, whose defaults describe an empty, idle screen;
 * toUiState maps it to the UI snapshot.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

/**
 * isExistingTicket exists only here and never reaches the UI state.
 */
data class OnboardingDashboardViewModelState(
    val documents: List<OnboardingDashboardDocumentViewData>? = emptyList(),
    val isLoading: Boolean = false,
    val ticketId: String = "",
    val showFpoNote: Boolean = false,
    val dashboardMessage: String = "",
    val dashboardMessageType: String = "",
    val phase: String = "",
    val isCreditAvailed: Boolean? = false,
    val eligibleCreditAmount: String? = null,
    val showLenderCreditChangeScreen: Boolean = false,
    val navigate: Boolean = false,
    val showDocumentUsageDetails: Boolean = false,
    val isExistingTicket: Boolean = false
) {
    /**
     * Copies each field by name, so a new field needs adding to OnboardingDashboardUIState and
     * here; the documents list reference passes through uncopied.
     */
    fun toUiState(): OnboardingDashboardUIState {
        return OnboardingDashboardUIState(
            documents = documents,
            isLoading = isLoading,
            ticketId = ticketId,
            showFpoNote = showFpoNote,
            dashboardMessage = dashboardMessage,
            dashboardMessageType = dashboardMessageType,
            phase = phase,
            isCreditAvailed = isCreditAvailed,
            eligibleCreditAmount = eligibleCreditAmount,
            showLenderCreditChangeScreen = showLenderCreditChangeScreen,
            navigate = navigate,
            showDocumentUsageDetails = showDocumentUsageDetails
        )
    }
}
