/*
 * Adds the non-null ticket ID given at construction as a "Ticket ID" string attribute on a
 * screen-view record.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class NewSignUpEvent(private val ticketId: String) :
    Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString("Ticket ID", ticketId)
    }
}
