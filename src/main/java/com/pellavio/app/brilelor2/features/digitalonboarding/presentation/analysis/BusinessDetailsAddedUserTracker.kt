/*
 * Writes the same four business fields as user properties through TrackingData.UserProperties
 * instead of as screen-view attributes.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

class BusinessDetailsAddedUserTracker(
    private val firmName: String,
    private val state: String,
    private val district: String,
    private val block: String,
) : (TrackingData.UserProperties) -> Unit {
    override fun invoke(userProperties: TrackingData.UserProperties) {
        // These keys match those in BusinessDetailsAddedTracker, so the event and the user
        // properties share names for each field.
        userProperties.putUserProperty("Firm Name", firmName)
        userProperties.putUserProperty("State", state)
        userProperties.putUserProperty("District", district)
        userProperties.putUserProperty("Block", block)
    }
}
