/*
 * Adds one boolean attribute to a screen-view tracking record, read from the stored "from_login"
 * preference each time the object is invoked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object GstPageViewedEvent : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
