/*
 * Reports taps on the sell-to-farmer dashboard as analytics events through the injected
 * AnalyticsInteractor. Each method passes one fixed event name to trackEvent with no properties.
 * The only exception is the banner tap, which uses track and attaches the tapped banner's
 * position.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.analytics

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackEvent

class SellToFarmerDashboardAnalytics(private val analytics: AnalyticsInteractor) {
    fun onRecordSaleClicked() = analytics.trackEvent("Front Record Sale Clicked")

    fun onFrontAddFarmerClicked() = analytics.trackEvent("Front Add Farmer Clicked")

    fun onFarmerLedgerCardClicked() = analytics.trackEvent("Farmer Ledger Card Clicked")

    fun onProductCatalogClicked() = analytics.trackEvent("Product Catalog Clicked")

    fun onOnlineOrdersClicked() = analytics.trackEvent("Online Orders Clicked")

    fun onProductPromotionClicked() = analytics.trackEvent("Product Promotion Card Clicked")

    // The banner index is reported one-based.
    fun onBannerClicked(index: Int) =
        analytics.track("Sell To Farmer Top Banner Clicked") {
            // A zero-based index of 2 is recorded as 3 under the "Banner Index" key.
            addInt("Banner Index", index + 1)
        }

    fun onFestiveGreetingsClicked() = analytics.trackEvent("FG Clicked Festive Greetings Card")
}
