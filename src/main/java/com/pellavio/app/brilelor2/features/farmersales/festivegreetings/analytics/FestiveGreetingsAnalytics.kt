/*
 * Turns user actions on the festive greetings screens into named analytics events sent through the
 * injected AnalyticsInteractor. Each method sends one event, and where the event has properties
 * they are added inside the trackEvent builder lambda. The methods share no state beyond the
 * interactor and need no particular call order.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics

import android.os.Bundle
import analyticsutils.addBundleParams
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class FestiveGreetingsAnalytics(
    private val analytics: AnalyticsInteractor
) {
    fun trackBannerOptionPageSwipe(prevOption: Int, postOption: Int) {
        // Both the page before and the page after the swipe are sent, so a swipe from option 0 to
        // option 2 reports 0 and 2.
        analytics.trackEvent("Swiped To Select Greeting Option") {
            addInt("Pre Swipe Option", prevOption)
            addInt("Post Swipe Option", postOption)
        }
    }

    fun trackLanguageChanged(newLanguage: SupportedLanguage, oldLanguage: SupportedLanguage) {
        analytics.trackEvent("FG Changed Language") {
            // The languageName of each SupportedLanguage is sent, not the enum constant's name.
            addString("New Language", newLanguage.languageName)
            addString("Old Language", oldLanguage.languageName)
        }
    }

    fun trackFarmerSelectedFromList() {
        // Events like this one carry only their name, with no properties.
        analytics.trackEvent("FG Selected Farmer From List")
    }

    fun trackFestivalSelected(name: String, isOtherFestival: Boolean) {
        analytics.trackEvent("FG Selected Festival Name") {
            // A festival typed in by hand (isOtherFestival true) reports "Manual", while one
            // picked from the list reports "From List".
            addString("Festival Selection Type", if (isOtherFestival) "Manual" else "From List")
            addString("Festival Name", name)
        }
    }

    fun trackSelectAllFarmersClicked() {
        analytics.trackEvent("FG Clicked Select All Farmers")
    }

    fun trackGreetingSentViaWhatsapp(
        messageLanguage: SupportedLanguage,
        festivalId: Long,
        festivalName: String,
        finalBannerOption: Int
    ) {
        analytics.trackEvent("FG Sent Greeting On Whatsapp") {
            addString("Message Language", messageLanguage.languageName)
            addLong("Festival ID", festivalId)
            addString("Festival Name", festivalName)
            // A value of -1 leaves the Greeting Option property out entirely, so the event then
            // carries only the other three properties.
            if (finalBannerOption != -1) addInt("Greeting Option", finalBannerOption)
        }
    }

    fun trackSendViaSmsClicked() {
        analytics.trackEvent("FG Clicked Send Via SMS")
    }

    fun trackGreetingSentViaSms(
        messageLanguage: SupportedLanguage,
        festivalName: String,
        numberOfFarmers: Int
    ) {
        analytics.trackEvent("FG Sent Greeting On SMS") {
            addString("Message Language", messageLanguage.languageName)
            addInt("Number Of Farmers", numberOfFarmers)
            addString("Festival Name", festivalName)
        }
    }

    fun trackTabOptionSelected(
        prevOption: Int, postOption: Int
    ) {
        // This event name differs from the swipe event's, so selecting a tab and swiping between
        // options are counted separately even though both record a before and an after option.
        analytics.trackEvent("Selected Greeting Option") {
            addInt("Existing Option", prevOption)
            addInt("Final Option", postOption)
        }
    }

    fun trackFestiveGreetingsPageVisited(
       utmParams: Bundle?
    ) {
        analytics.trackEvent("Viewed Festive Greetings Page") {
           // With a null bundle the page view is sent with no properties; otherwise the bundle's
           // entries are added as event properties.
           if(utmParams != null)
               addBundleParams(utmParams)
        }
    }

}
