/*
 * Holds one AnalyticsInteractor and exposes two argument-free methods, each building one
 * FullScreenEvents event and passing it, together with that interactor, to dispatchEvent.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class HomeNavigationTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackHomeOpened() {
        dispatchEvent(
            FullScreenEvents.trackFullScreenClose(),
            analytics,
        )
    }

    fun trackBackPressed() {
        dispatchEvent(
            FullScreenEvents.fullScreenScreen(),
            analytics,
        )
    }
}
