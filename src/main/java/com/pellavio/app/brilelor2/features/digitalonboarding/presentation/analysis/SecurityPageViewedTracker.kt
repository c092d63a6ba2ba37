/*
 * Fills a screen view with the from_login flag and, when a bundle was supplied, hands the event
 * and that bundle to BundleAnalytics.addBundle.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference
import utm.BundleAnalytics

internal class SecurityPageViewedTracker(private val utmBundle: Bundle?) : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        // A null bundle skips this step, so the event carries only the flag.
        utmBundle?.let { bundle ->
            BundleAnalytics.addBundle(track, bundle)
        }
    }
}
