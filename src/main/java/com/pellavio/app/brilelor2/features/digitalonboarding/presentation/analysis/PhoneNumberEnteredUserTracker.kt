/*
 * Stores the phone string given at construction as a user property rather than an event field.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.UserProperties

internal class PhoneNumberEnteredUserTracker(private val phone: String) : Function1<UserProperties, Unit> {
    override fun invoke(trackUser: UserProperties) {
        // The escape makes the property name the literal text $phone.
        trackUser.putUserProperty("\$phone", phone)
    }
}
