/*
 * Writes the given payment mode and the from_login flag as user properties instead of event
 * fields, with the flag read when invoked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.UserProperties
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class SecurityPaymentInitiatedUserTracker(private val mode: String) : Function1<UserProperties, Unit> {
    override fun invoke(trackUser: UserProperties) {
        trackUser.putUserProperty("Payment Type", mode)
        // The boolean goes through putUserProperty here, not through addBoolean as in the screen
        // view trackers.
        trackUser.putUserProperty("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
