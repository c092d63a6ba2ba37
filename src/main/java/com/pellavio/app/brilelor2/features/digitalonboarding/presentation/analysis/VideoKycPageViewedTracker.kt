/*
 * A single shared instance serves every call; each invocation reads the from_login preference then
 * and stores it under FromLoginFlow.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object VideoKycPageViewedTracker : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
