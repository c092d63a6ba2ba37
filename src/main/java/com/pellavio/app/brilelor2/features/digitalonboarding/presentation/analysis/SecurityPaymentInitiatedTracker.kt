/*
 * Records the payment mode passed in as Payment Type on a screen view, plus the from_login flag,
 * which is read each time the tracker runs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class SecurityPaymentInitiatedTracker(private val mode: String) : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addString("Payment Type", mode)
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
