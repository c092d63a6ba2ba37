/*
 * Holds no state, so every invocation of this shared object just copies the current from_login
 * preference into the event's FromLoginFlow field.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object SecurityPaymentSkippedTracker : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
