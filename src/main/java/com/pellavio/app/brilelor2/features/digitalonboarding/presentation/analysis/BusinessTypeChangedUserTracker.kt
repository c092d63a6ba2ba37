/*
 * Stores the partner tag and the current from_login preference as user properties, using the same
 * keys as BusinessTypeChangedTracker.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference

class BusinessTypeChangedUserTracker(private val partnerTag: String) :
    (TrackingData.UserProperties) -> Unit {
    override fun invoke(userProperties: TrackingData.UserProperties) {
        userProperties.putUserProperty("Partner Tag", partnerTag)
        // The preference is read on each invocation, not captured at construction.
        userProperties.putUserProperty("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
