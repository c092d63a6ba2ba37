package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

/**
 * Passes the same analytics instance to LoginFailedController. Each method builds one event and
 * dispatches it immediately, and keeps no state.
 */
class SupportCallController(private val analytics: AnalyticsInteractor) :
    LoginFailedController(analytics) {

    fun trackTollFreeCall(tollFreeNumber: String) {
        dispatchEvent(callUsAt(tollFreeNumber), analytics)
    }

    fun trackCallTapped() {
        dispatchEvent(screenPhoneNumber(), analytics)
    }

    fun trackPhoneCall(phoneNumber: String) {
        dispatchEvent(nextClicked(phoneNumber), analytics)
    }

    fun trackHelplineTap() {
        dispatchEvent(termsAndConditionClicked(), analytics)
    }
}
