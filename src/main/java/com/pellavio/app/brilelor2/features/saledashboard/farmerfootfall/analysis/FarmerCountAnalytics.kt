/*
 * Sends analytics events with fixed names for the farmer footfall screen through the injected
 * AnalyticsInteractor. Only the date filter event carries a property, which is the selected range
 * string.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.analysis

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track

class FarmerCountAnalytics(private val analyticsInteractor: AnalyticsInteractor) {
    fun trackFarmerFootfallViewed() {
        analyticsInteractor.track("Farmer Footfall Page Viewed")
    }

    /**
     * The dateRange text is recorded exactly as the caller passes it, with no checking or
     * formatting here, so callers decide its format.
     */
    fun onFarmerFootfallDateFilterApplied(dateRange: String) {
        analyticsInteractor.track("Footfall Date Filter Applied") {
            addString("Selected Date Range", dateRange)
        }
    }

    fun trackDateFilterClicked() {
        analyticsInteractor.track("Footfall Date Filter Clicked")
    }

    fun trackInsideNoteClicked() {
        analyticsInteractor.track("Footfall Inside Note Clicked")
    }
}
