/*
 * Records which screen led to language selection as a "Screen Name" string on a screen-view
 * record, mapped from the previous-screen type given at construction.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment

internal class LanguagePageViewedEvent(
    private val screenName: LanguageSelectionFragment.PreviousScreenType?
) : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString(
            "Screen Name",
            when (screenName) {
                LanguageSelectionFragment.PreviousScreenType.MENU -> "Profile Page"
                LanguageSelectionFragment.PreviousScreenType.LOGIN -> "Login"
                else -> ""
            }
        )
    }
}
