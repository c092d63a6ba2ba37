/*
 * Sends banner analytics through the injected AnalyticsInteractor. A click produces two
 * dispatches, while a view and a scroll produce one each, all built by BannerEvents.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.extensions.capitalizeWords
import com.pellavio.app.brilelor2.extensions.removeSpaces
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent

class EventAnalytics(
    private val analytics: AnalyticsInteractor
) {
    fun trackEvent(title: String, eventLabel: String, position: Int, count: Int, bannerId: String? = null, bannerName: String? = null) {
        dispatchTrackEvent(BannerEvents.createBannerClickEvent(title, position, count, bannerId, bannerName), analytics)
        // The first dispatch keeps the title as given and carries the banner id and name. This
        // second dispatch passes the title through capitalizeWords and then removeSpaces, and it
        // alone carries eventLabel.
        dispatchEvent(BannerEvents.trackBannerClick(title.capitalizeWords().removeSpaces(), eventLabel), analytics)
    }

    fun trackCount(title: String, position: Int, count: Int) {
        dispatchTrackEvent(BannerEvents.createBannerViewEvent(title, position, count), analytics)
    }

    fun trackValues(position: Int, count: Int) {
        dispatchTrackEvent(BannerEvents.createScrollEvent(position, count), analytics)
    }
}
