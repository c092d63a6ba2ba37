/*
 * Records the verification outcome passed at construction as the boolean "Login OTP Success"
 * attribute on a screen-view record.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class OtpVerifyEvent(private val status: Boolean) :
    Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addBoolean("Login OTP Success", status)
    }
}
