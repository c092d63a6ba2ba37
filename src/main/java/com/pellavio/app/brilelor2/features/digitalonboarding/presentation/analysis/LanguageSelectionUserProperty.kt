/*
 * Stores the selected language's name as the "User Language" user property, the same key the
 * language selection event uses for its screen-view attribute.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.enums.SupportedLanguage

internal class LanguageSelectionUserProperty(
    private val selectedLanguage: SupportedLanguage
) : Function1<TrackingData.UserProperties, Unit> {
    override fun invoke(trackUser: TrackingData.UserProperties) {
        trackUser.putUserProperty(
            "User Language",
            selectedLanguage.languageName
        )
    }
}
