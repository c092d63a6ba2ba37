/*
 * Wraps one AnalyticsInteractor and offers five methods, each building a single event from the
 * LanguageAnalyticsKt builders imported above and handing it with the interactor to dispatchEvent.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsKt.languageContinue
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsKt.languageSelected
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsKt.languageUpdateFailure
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsKt.languageUpdateSuccess
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsKt.screenLanguage

class LanguageAnalyticsTracker(
    private val analytics: AnalyticsInteractor,
) {
    /**
     * The language string goes into the event builder unchanged; nothing is validated or
     * normalised here.
     */
    fun trackLanguageSelected(language: String) {
        dispatchEvent(
            languageContinue(language),
            analytics,
        )
    }

    /**
     * Nothing from the caller reaches this event, since screenLanguage takes no argument.
     */
    fun trackLanguageScreenOpened() {
        dispatchEvent(
            screenLanguage(),
            analytics,
        )
    }

    fun trackLanguageChanged(language: String) {
        dispatchEvent(
            languageSelected(language),
            analytics,
        )
    }

    fun trackLanguageConfirmed(language: String) {
        dispatchEvent(
            languageUpdateFailure(language),
            analytics,
        )
    }

    fun trackLanguageSkipped(language: String) {
        dispatchEvent(
            languageUpdateSuccess(language),
            analytics,
        )
    }
}
