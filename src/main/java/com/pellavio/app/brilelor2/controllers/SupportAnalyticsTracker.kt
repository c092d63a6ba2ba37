/*
 * Wraps one AnalyticsInteractor; each method builds one TicketEvents event and passes it with the
 * interactor to dispatchEvent. Five methods forward their single string argument unchanged into
 * the builder, and trackSupportOpened takes none.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class SupportAnalyticsTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackTicketOpened(ticketId: String) {
        dispatchEvent(
            TicketEvents.trackAddMoreInfo(ticketId),
            analytics,
        )
    }

    fun trackAudioPlayed(audioId: String) {
        dispatchEvent(
            TicketEvents.trackTicketAudio(audioId),
            analytics,
        )
    }

    /**
     * The number is passed along exactly as given, with no formatting or checking here.
     */
    fun trackTollFreeCall(tollFreeNumber: String) {
        dispatchEvent(
            TicketEvents.trackCallTollFree(tollFreeNumber),
            analytics,
        )
    }

    fun trackFarmerCall(farmerNumber: String) {
        dispatchEvent(
            TicketEvents.trackFarmerNumber(farmerNumber),
            analytics,
        )
    }

    fun trackSupportOpened() {
        dispatchEvent(
            TicketEvents.ticketDetailScreen(),
            analytics,
        )
    }

    fun trackImageViewed(imageId: String) {
        dispatchEvent(
            TicketEvents.trackTicketImage(imageId),
            analytics,
        )
    }
}
