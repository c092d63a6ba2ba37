/*
 * An abstract base that reports login failures through AnalyticsInteractor. Its three methods send
 * the same "Login Failed" event with the same two properties, so the event itself does not show
 * which step failed.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

abstract class LoginFailedController(private val analytics: AnalyticsInteractor) {

    /**
     * The failed step can be told apart only through the source and reason values the caller
     * supplies.
     */
    fun reportContactsVerificationFailure(sourceValue: String, errorReason: String) =
        analytics.trackEvent("Login Failed") {
            addString("Source", sourceValue)
            addString("Error Reason", errorReason)
        }

    fun reportOtpGenerateFailure(sourceValue: String, errorReason: String) =
        analytics.trackEvent("Login Failed") {
            addString("Source", sourceValue)
            addString("Error Reason", errorReason)
        }

    fun reportVerifyOtpFailure(sourceValue: String, errorReason: String) =
        analytics.trackEvent("Login Failed") {
            addString("Source", sourceValue)
            addString("Error Reason", errorReason)
        }
}
