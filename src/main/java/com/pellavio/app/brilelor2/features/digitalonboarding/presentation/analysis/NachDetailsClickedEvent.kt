/*
 * Adds a constant "Source" label and the stored "from_login" boolean to a screen-view record, in
 * that order, reading the preference on each call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object NachDetailsClickedEvent : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString("Source", "Onboarding Phase 2")
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
