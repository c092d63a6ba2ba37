/*
 * As a stateless singleton, this tracker only rereads the from_login preference on each call and
 * sets it as FromLoginFlow on the event.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal object PendingDocScreenTracker : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
