/*
 * Holds one document row on the onboarding dashboard: its name, status, key, enabled and
 * submission flags, and optional business type and usage details.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations.DocumentStatus

data class OnboardingDashboardDocumentViewData(
    val documentName: String,
    @DocumentStatus val documentState: String,
    val selectedBusinessType: String?,
    val key: String,
    val enabled: Boolean,
    val submission: Boolean,
    val documentUsageDetails: String?
)
