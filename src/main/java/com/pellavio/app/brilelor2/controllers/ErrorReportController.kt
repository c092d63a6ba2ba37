/*
 * Turns error-screen interactions into analytics events and sends each one through dispatchEvent
 * with the injected interactor, which is also passed up to LoginFailedController. Except for the
 * error event, each event comes from a builder in OtpAnalyticsKt.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.controllers.OtpAnalyticsKt.callUsAt
import com.pellavio.app.brilelor2.controllers.OtpAnalyticsKt.resendOtp
import com.pellavio.app.brilelor2.controllers.OtpAnalyticsKt.screenOtp

class ErrorReportController(private val analytics: AnalyticsInteractor) :
    LoginFailedController(analytics) {

    fun trackErrorMessage(errorMessage: String) {
        // The message is wrapped directly in an ErrorEvent, with no base property list.
        dispatchEvent(AnalyticsEvent.ErrorEvent(errorMessage), analytics)
    }

    fun trackTollFreeCall(tollFreeNumber: String) {
        dispatchEvent(callUsAt(tollFreeNumber), analytics)
    }

    fun trackCallTapped() {
        dispatchEvent(screenOtp(), analytics)
    }

    fun trackPhoneCall(phoneNumber: String) {
        // The phone number is passed to the resendOtp builder.
        dispatchEvent(resendOtp(phoneNumber), analytics)
    }
}
