/*
 * Adds the stored from_login preference to a screen view as the boolean FromLoginFlow field,
 * reading it afresh on every call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object PanSubmittedTracker : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
