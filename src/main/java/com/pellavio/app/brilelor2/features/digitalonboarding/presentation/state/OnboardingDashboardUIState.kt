/*
 * Holds a snapshot of the onboarding dashboard for the UI, with every field of the ViewModel state
 * except isExistingTicket; documents and isCreditAvailed may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class OnboardingDashboardUIState(
    val documents: List<OnboardingDashboardDocumentViewData>?,
    val isLoading: Boolean,
    val ticketId: String,
    val showFpoNote: Boolean,
    val dashboardMessage: String,
    val dashboardMessageType: String,
    val phase: String,
    val isCreditAvailed: Boolean?,
    val eligibleCreditAmount: String?,
    val showLenderCreditChangeScreen: Boolean,
    val navigate: Boolean,
    val showDocumentUsageDetails: Boolean
)
