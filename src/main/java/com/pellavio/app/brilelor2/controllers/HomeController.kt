/*
 * Turns home-screen actions into analytics calls on the injected AnalyticsInteractor. Some methods
 * pass an event from a builder function to dispatchEvent or dispatchTrackEvent. Others build the
 * event inline with trackEvent or trackSimpleEvent. Several actions send more than one event, in a
 * fixed order, and the sell-to-farmer action also notifies SellToFarmerAnalytics. The class keeps
 * no state besides these two collaborators.
 */
package com.pellavio.app.brilelor2.controllers

import android.os.Bundle
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.interactors.trackSimpleEvent
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.model.CuratedListViewParams
import com.pellavio.app.brilelor2.model.CuratedSubListParams

class HomeController(
    private val analytics: AnalyticsInteractor,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
) {

    companion object {
        const val SUB_LIST = "Sub-List"
        const val PRODUCT = "Product"
        const val BANNER = "Banner"
        const val DATA_TYPE_PRODUCT = "product"
        const val DATA_TYPE_CATEGORY = "product_group"
    }

    /**
     * Private; only trackCartCount calls it, after its own dispatched event.
     */
    private fun trackNotificationIconClicked() = analytics.trackSimpleEvent("Notification Icon Clicked")

    /**
     * Sends two events: the one from buyAgriInputEvent first, then an inline event whose four
     * properties are fixed strings.
     */
    fun trackProductListViewed() {
        dispatchEvent(buyAgriInputEvent(), analytics)
        analytics.trackEvent("Product List Screen Viewed") {
            addString("Product List Name", "Buy Products")
            addString("Screen Name", "Product List")
            addString("Product List View Type", "Product List")
            addString("Previous Step", "Buy Products Page")
        }
    }

    /**
     * The event sent is the one from helpSectionEvent, whatever the method name says; no argument
     * reaches it.
     */
    fun trackProductGroupClicked() = dispatchEvent(helpSectionEvent(), analytics)

    /**
     * All four values, including the nullable credit and limit and the enableAnalytics flag, go
     * unchanged to ledgerIconClickedEvent. The ledger tab event is dispatched after it.
     */
    fun trackPriceSummaryViewed(cartTotal: Float, availableCredit: Double?, totalOrderLimit: Double?, enableAnalytics: Boolean) {
        dispatchTrackEvent(ledgerIconClickedEvent(cartTotal, availableCredit, totalOrderLimit, enableAnalytics), analytics)
        dispatchEvent(ledgerTabEvent(), analytics)
    }

    /**
     * The count, already a string, goes to notificationEvent, and then the simple "Notification
     * Icon Clicked" event follows.
     */
    fun trackCartCount(count: String) {
        dispatchEvent(notificationEvent(count), analytics)
        trackNotificationIconClicked()
    }

    /**
     * Records the scroll direction flag and the widget threshold as typed properties, not as
     * strings.
     */
    fun trackAutoScrollClick(isScrolledTowardsBottom: Boolean, minDynamicWidgets: Int) {
        analytics.trackEvent("Auto scroll click") {
            addBoolean("Is scrolled towards bottom", isScrolledTowardsBottom)
            addInt("Min dynamic widgets for auto scroll", minDynamicWidgets)
        }
    }

    fun trackBannerClicked(banner: BannerViewData) =
        dispatchEvent(bannerClickEvent(banner), analytics)

    fun trackCuratedListClicked(curatedListViewParams: CuratedListViewParams) =
        dispatchTrackEvent(curatedListViewedEvent(curatedListViewParams), analytics)

    fun trackCuratedSubListClicked(params: CuratedSubListParams) =
        dispatchTrackEvent(curatedSubListViewedEvent(params), analytics)

    /**
     * The home screen event goes first; a null bundle is forwarded as-is, with the landing reason,
     * to homePageViewedEvent.
     */
    fun trackHomeLanding(bundle: Bundle?, landingDueTo: String) {
        dispatchEvent(homeScreenEvent(), analytics)
        dispatchTrackEvent(homePageViewedEvent(bundle, landingDueTo), analytics)
    }

    fun trackHamburgerButtonClicked() = analytics.trackSimpleEvent("Hamburger Button Clicked")

    fun trackHomeShortcutClicked() = dispatchEvent(homeWidgetsFailureEvent(), analytics)

    /**
     * A null productId is passed through; position and title go with it unchanged.
     */
    fun trackProductClicked(productId: String?, position: Int, title: String) =
        dispatchTrackEvent(productViewedEvent(productId, position, title), analytics)

    fun trackProfileClicked() = dispatchEvent(searchIconEvent(), analytics)

    fun trackCategoryClicked() = dispatchEvent(whatsAppNotInstalledEvent(), analytics)

    /**
     * The menu-independent sell-to-farmer event is dispatched before SellToFarmerAnalytics is told
     * of the click.
     */
    fun trackSellToFarmerClicked() {
        dispatchEvent(sellToFarmerEvent(), analytics)
        sellToFarmerAnalytics.onSellToFarmerClicked()
    }
}
