/*
 * Adds the "from_login" preference as a boolean to a screen-view record; the lookup happens on
 * each invoke, so later preference changes are reflected.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object PanPageViewedEvent : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
