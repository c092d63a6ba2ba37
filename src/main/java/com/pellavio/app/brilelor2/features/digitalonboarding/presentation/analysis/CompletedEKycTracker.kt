/*
 * Tags a ScreenView with a single boolean, the from_login preference, which is read at the moment
 * the tracker is invoked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class CompletedEKycTracker() : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
