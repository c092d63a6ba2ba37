/*
 * Records the partner tag passed at construction and the from_login preference on a ScreenView
 * when invoked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class BusinessTypeChangedTracker(private val partnerTag: String) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addString("Partner Tag", partnerTag)
        // The flag is read on every call, so it reflects the preference as it is at that moment.
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
