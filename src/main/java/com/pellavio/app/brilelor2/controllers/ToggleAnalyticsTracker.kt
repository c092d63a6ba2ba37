/*
 * Wraps one AnalyticsInteractor; each method builds one TicketFormEvents event and passes it with
 * the interactor to dispatchEvent. Seven methods forward their enabled flag unchanged to the
 * builder, and trackToggleReset sends an event that carries no flag.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class ToggleAnalyticsTracker(
    private val analytics: AnalyticsInteractor,
) {
    /**
     * Both true and false are reported; the flag is never used to skip sending.
     */
    fun trackFirstToggle(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackCameraClick(enabled),
            analytics,
        )
    }

    fun trackSecondToggle(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackEnquiryRaised(enabled),
            analytics,
        )
    }

    fun trackThirdToggle(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackEnterProblem(enabled),
            analytics,
        )
    }

    /**
     * This is the only method without an enabled argument; ticketFormScreen is built with nothing
     * from the caller.
     */
    fun trackToggleReset() {
        dispatchEvent(
            TicketFormEvents.ticketFormScreen(),
            analytics,
        )
    }

    fun trackToggleFifth(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackSave(enabled),
            analytics,
        )
    }

    fun trackToggleSixth(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackStartRecording(enabled),
            analytics,
        )
    }

    fun trackToggleSeventh(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackStopRecording(enabled),
            analytics,
        )
    }

    fun trackToggleEighth(enabled: Boolean) {
        dispatchEvent(
            TicketFormEvents.trackPlayRecording(enabled),
            analytics,
        )
    }
}
