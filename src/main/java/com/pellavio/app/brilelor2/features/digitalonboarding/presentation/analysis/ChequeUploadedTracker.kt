/*
 * Invoking this tracker writes the from_login preference, as read at that moment, to the
 * ScreenView as a boolean attribute.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class ChequeUploadedTracker() : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
