/*
 * Attaches the phone string given at construction to a screen view.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView

internal class PhoneNumberEnteredTracker(private val phone: String) : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        // The dollar sign is escaped, so the key is literally $phone and not a string template.
        track.addString("\$phone", phone)
    }
}
