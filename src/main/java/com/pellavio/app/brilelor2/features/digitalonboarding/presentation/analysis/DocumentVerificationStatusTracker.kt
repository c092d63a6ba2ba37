package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations.DocumentStatus
import com.pellavio.app.brilelor2.utilities.AppPreference

class DocumentVerificationStatusTracker(
    private val state: String?,
    private val name: String?
) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        // The state is passed through DocumentStatus.toDisplayLabel, so the event carries that result
        // rather than the raw state string.
        screenView.addString("Document Status", DocumentStatus.Companion.toDisplayLabel(state))
        screenView.addString("Document Name", name)
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
