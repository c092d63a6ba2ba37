/*
 * Turns support and phone-entry interactions into analytics events built by PhoneAnalyticsKt and
 * sends each one through dispatchEvent. The same interactor is passed to LoginFailedController.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.controllers.PhoneAnalyticsKt.callUsAt
import com.pellavio.app.brilelor2.controllers.PhoneAnalyticsKt.nextClicked
import com.pellavio.app.brilelor2.controllers.PhoneAnalyticsKt.screenPhoneNumber
import com.pellavio.app.brilelor2.controllers.PhoneAnalyticsKt.termsAndConditionClicked

class SupportCallController(private val analytics: AnalyticsInteractor) :
    LoginFailedController(analytics) {

    fun trackTollFreeCall(tollFreeNumber: String) {
        dispatchEvent(callUsAt(tollFreeNumber), analytics)
    }

    fun trackCallTapped() {
        // A call tap reports the phone-number screen event, which takes no argument.
        dispatchEvent(screenPhoneNumber(), analytics)
    }

    fun trackPhoneCall(phoneNumber: String) {
        // The phone number is passed to nextClicked as that event's value.
        dispatchEvent(nextClicked(phoneNumber), analytics)
    }

    fun trackHelplineTap() {
        // A helpline tap dispatches the terms-and-conditions click event.
        dispatchEvent(termsAndConditionClicked(), analytics)
    }
}
