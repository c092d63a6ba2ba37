/*
 * Stores the non-null ticket ID given at construction as the "Ticket ID" user property, matching
 * the sign-up screen-view attribute key.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class NewSignUpUserProperties(private val ticketId: String) :
    Function1<TrackingData.UserProperties, Unit> {
    override fun invoke(trackUser: TrackingData.UserProperties) {
        trackUser.putUserProperty("Ticket ID", ticketId)
    }
}
