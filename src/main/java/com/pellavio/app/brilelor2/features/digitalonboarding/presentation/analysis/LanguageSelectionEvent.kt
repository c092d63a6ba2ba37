/*
 * Adds the chosen language name and the originating screen label to a screen-view record, in that
 * order, from values fixed at construction.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment

internal class LanguageSelectionEvent(
    private val selectedLanguage: SupportedLanguage,
    private val screenName: LanguageSelectionFragment.PreviousScreenType?
) : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString(
            "User Language",
            selectedLanguage.languageName
        )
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
