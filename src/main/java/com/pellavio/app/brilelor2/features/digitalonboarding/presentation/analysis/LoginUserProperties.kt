/*
 * Copies the login model's user type string into the "User Type" user property; unlike the login
 * event, no timestamp is recorded.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class LoginUserProperties(private val loginEventModel: LoginEventModel) :
    Function1<TrackingData.UserProperties, Unit> {
    override fun invoke(trackUser: TrackingData.UserProperties) {
        trackUser.putUserProperty("User Type",
            loginEventModel.usertype.type)
    }
}
