/*
 * Tags a ScreenView with one boolean attribute, the from_login preference, which is read each time
 * this tracker runs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class EKycVerifiedTracker() : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
