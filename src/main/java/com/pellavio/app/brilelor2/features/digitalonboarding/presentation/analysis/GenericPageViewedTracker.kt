/*
 * Adds a document name and the from_login preference to a ScreenView, then, when a bundle was
 * supplied, passes the same ScreenView and that bundle to BundleAnalytics.addBundle.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference
import utm.BundleAnalytics

class GenericPageViewedTracker(
    private val key: String,
    private val utmBundle: Bundle?
) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        screenView.addString("Document Name", key)
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        // A null bundle skips the call, and the first two attributes are written either way.
        utmBundle?.let { BundleAnalytics.addBundle(screenView, it) }
    }
}
