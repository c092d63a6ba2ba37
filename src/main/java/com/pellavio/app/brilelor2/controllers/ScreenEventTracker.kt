/*
 * Sends the notification screen event, built by NotificationAnalyticsKt, through the injected
 * analytics interactor.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.controllers.NotificationAnalyticsKt.screenNotification

class ScreenEventTracker(private val analytics: AnalyticsInteractor) {

    fun trackScreenEvent() {
        dispatchEvent(screenNotification(), analytics)
    }
}
