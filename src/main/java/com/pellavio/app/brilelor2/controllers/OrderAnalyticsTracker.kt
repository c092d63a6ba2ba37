/*
 * Holds one AnalyticsInteractor and exposes two argument-free methods, each building one
 * ProfileEvents event and passing it with that interactor to dispatchEvent.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class OrderAnalyticsTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackOrderPlaced() {
        dispatchEvent(
            ProfileEvents.myProfileScreen(),
            analytics,
        )
    }

    fun trackOrderCancelled() {
        dispatchEvent(
            ProfileEvents.trackProfilePicChange(),
            analytics,
        )
    }
}
