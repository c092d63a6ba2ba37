/*
 * Wraps one AnalyticsInteractor; each of its two methods builds one HelpSupportEvents event and
 * passes it with the interactor to dispatchEvent, with trackMessageSent forwarding the message
 * text unchanged.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class MessageAnalyticsTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackShareTapped() {
        dispatchEvent(
            HelpSupportEvents.helpSupportScreen(),
            analytics,
        )
    }

    fun trackMessageSent(message: String) {
        dispatchEvent(
            HelpSupportEvents.trackRaiseQuery(message),
            analytics,
        )
    }
}
