/*
 * Turns total-sale screen actions into named analytics events, each method passing one fixed event
 * name to the injected AnalyticsInteractor through the trackEvent extension. The methods keep no
 * state, so they can be called in any order. The filter and PDF events also carry the chosen date
 * range or category as string properties.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.analysis

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class TotalRecordSaleAnalytics(private val analyticsInteractor: AnalyticsInteractor) {

    fun onTotalSalePageViewed() {
        analyticsInteractor.trackEvent("Total Sale Page Viewed")
    }

    fun onSaleDateFilterClicked() {
        analyticsInteractor.trackEvent("Sales Date Filter Clicked")
    }

    fun onSaleDateFilterApplied(dateRange: String) {
        analyticsInteractor.trackEvent("Sales Date Filter Applied") {
            addString("Selected Date Range", dateRange)
        }
    }

    fun onSaleCategoryFilterClicked() {
        analyticsInteractor.trackEvent("Sales Category Filter Clicked")
    }

    fun onSaleCategoryFilterApplied(category: String) {
        analyticsInteractor.trackEvent("Sales Category Filter Applied") {
            addString("Selected Category", category)
        }
    }

    /**
     * Sends both current filter values in one event, so the date range and category stay together.
     */
    fun onSalePDFDownloaded(dateRange: String, category: String) {
        analyticsInteractor.trackEvent("Sales PDF Downloaded") {
            addString("Date Range", dateRange)
            addString("Category", category)
        }
    }
}
