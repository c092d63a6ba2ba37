/*
 * Adds the status string fixed at construction as Payment Status on a screen view, followed by the
 * from_login flag read at call time.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class SecurityPaymentStatusTracker(private val paymentStatus: String) : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addString("Payment Status", paymentStatus)
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
