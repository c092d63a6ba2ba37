/*
 * Invoking this function object adds the from_login preference, read on that call, to the given
 * ScreenView as a boolean.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class BlankChequePageViewedTracker() : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
