package com.pellavio.app.brilelor2.controllers

import android.os.Bundle
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class ScreenAnalyticsController(private val analytics: AnalyticsInteractor) {

    /**
     * Tracks Branch referral events.
     * @param data Bundle containing referral data from Branch.
     * @param screenName The name of the screen where the referral occurred.
     */
    fun trackBranchRefer(data: Bundle, screenName: String) {
        // A utm_ key missing from data is reported as NA rather than dropped; see
        // buildBranchReferEvent.
        dispatchEvent(branchReferEvent(data, screenName), analytics)
    }

    /**
     * Tracks screen view events.
     * @param screenName The name of the screen being viewed.
     */
    fun trackScreenView(screenName: String) {
        // screenName is sent as given, with no base properties added here.
        dispatchEvent(screenViewEvent(screenName), analytics)
    }
}
