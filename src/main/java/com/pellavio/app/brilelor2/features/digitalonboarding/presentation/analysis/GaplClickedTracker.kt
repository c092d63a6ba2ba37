/*
 * Writes the from_login preference, read on each call, to a ScreenView as its only boolean
 * attribute.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class GaplClickedTracker() : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
