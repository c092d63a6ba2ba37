/*
 * Reports side-menu actions to analytics. Each method builds one event with a builder from
 * MenuAnalyticsKt and passes it to dispatchEvent. The sell-to-farmer action also notifies
 * SellToFarmerAnalytics. The event sent depends on the builder each method calls, not on the
 * method's name, so a change to a menu action has to be traced through that builder call. The
 * class holds only its two collaborators.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.ledgerTab
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuAboutCompany
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuBuyAgriInput
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuCallTollFree
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuChangeLanguage
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuClose
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuLogout
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuMyBookings
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuMySavings
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuOrderHistory
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuPaymentHistory
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuPrivacy
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuRecordPayment
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuSellToFarmer
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuTutorials
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.menuViewProfile
import com.pellavio.app.brilelor2.controllers.MenuAnalyticsKt.screenMenu

class MenuController(
    private val analytics: AnalyticsInteractor,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
) {

    /**
     * Sends the menuAboutCompany event.
     */
    fun trackMyAccountClicked() = dispatchEvent(menuAboutCompany(), analytics)
    fun trackHelpClicked() = dispatchEvent(menuBuyAgriInput(), analytics)
    /**
     * The only method with an argument; the toll-free number is handed to the builder unchanged.
     */
    fun trackTollFreeCallClicked(tollFreeNumber: String) = dispatchEvent(menuCallTollFree(tollFreeNumber), analytics)
    fun trackFeedbackClicked() = dispatchEvent(menuChangeLanguage(), analytics)
    fun trackLanguageChanged() = dispatchEvent(menuClose(), analytics)
    /**
     * Sends the screenMenu event.
     */
    fun trackRateAppClicked() = dispatchEvent(screenMenu(), analytics)
    /**
     * Sends the ledgerTab event, the same builder name the home ledger flow uses.
     */
    fun trackShareAppClicked() = dispatchEvent(ledgerTab(), analytics)
    fun trackLogoutClicked() = dispatchEvent(menuLogout(), analytics)
    fun trackOrdersClicked() = dispatchEvent(menuMyBookings(), analytics)
    fun trackAddressClicked() = dispatchEvent(menuMySavings(), analytics)
    fun trackFarmDetailsClicked() = dispatchEvent(menuOrderHistory(), analytics)
    fun trackWalletClicked() = dispatchEvent(menuPrivacy(), analytics)
    fun trackKycClicked() = dispatchEvent(menuRecordPayment(), analytics)
    /**
     * The menu event is dispatched first, then SellToFarmerAnalytics gets the same callback that
     * HomeController uses.
     */
    fun trackSellToFarmerMenuClicked() {
        dispatchEvent(menuSellToFarmer(), analytics)
        sellToFarmerAnalytics.onSellToFarmerClicked()
    }
    fun trackSupportClicked() = dispatchEvent(menuTutorials(), analytics)
    /**
     * Named as a handler rather than a tracker, but it only dispatches the payment history event.
     */
    fun onPaymentHistory() = dispatchEvent(menuPaymentHistory(), analytics)
    /**
     * Sends the menuViewProfile event.
     */
    fun trackAboutClicked() = dispatchEvent(menuViewProfile(), analytics)
}
