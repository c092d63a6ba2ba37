/*
 * Adds the user type and a formatted login timestamp to a screen-view record, both taken from the
 * login model supplied at construction.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

internal class LoginEvent(private val loginEventModel: LoginEventModel) :
    Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString("User Type",
            loginEventModel.usertype.type)
        track.addString(
            "Login TimeStamp",
            DateTimeUtils.formatTimestamp(loginEventModel.loginTimeStamp)
        )
    }
}
