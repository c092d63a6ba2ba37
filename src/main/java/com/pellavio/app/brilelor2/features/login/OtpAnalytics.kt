package com.pellavio.app.brilelor2.features.login

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

/**
 * Analytics tracker for the OTP (One-Time Password) flow.
 *
 * This utility class provides a centralized way to track analytics events
 * related to the OTP verification process in the authentication journey.
 */
class OtpAnalytics(private val analytics: AnalyticsInteractor) {

    /**
     * Tracks the OTP analytics event.
     *
     * @param source The source of the OTP action (e.g., "initiated")
     */
    fun onOtp(source: String) {
        // Sends one "Login Otp" event with a single "Source" property. The caller picks the value,
        // such as "initiated" from AuthViewModel.
        analytics.trackEvent("Login Otp") {
            addString("Source", source)
        }
    }
}
