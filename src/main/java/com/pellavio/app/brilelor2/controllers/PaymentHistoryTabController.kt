/*
 * Forwards payment-history screen, tab and calendar-filter interactions to the injected
 * AnalyticsInteractor as prebuilt PaymentHistoryAnalytics events. Starting a payment from this
 * screen also records a named "Payment Initiated" event.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.controllers.PaymentHistoryAnalytics.makePayment
import com.pellavio.app.brilelor2.controllers.PaymentHistoryAnalytics.paymentHistoryScreen
import com.pellavio.app.brilelor2.controllers.PaymentHistoryAnalytics.paymentSelectedTab
import com.pellavio.app.brilelor2.controllers.PaymentHistoryAnalytics.trackCalendarFilter

class PaymentHistoryTabController(private val analytics: AnalyticsInteractor) {

    /**
     * dateRange has a default, so tab actions with no date selection can leave it out. Both values
     * go unchanged into the filter event.
     */
    fun trackTabEvent(eventAction: String, dateRange: String = "") {
        dispatchEvent(trackCalendarFilter(eventAction, dateRange), analytics)
    }

    fun trackHistoryScreen() {
        dispatchEvent(paymentHistoryScreen(), analytics)
    }

    fun onMakePayment() {
        dispatchEvent(makePayment(), analytics)
        analytics.trackEvent("Payment Initiated") {
            addString("Screen Name", "Payment History")
        }
    }

    fun onPaymentSelectedTab(tabName: String) {
        dispatchEvent(paymentSelectedTab(tabName), analytics)
    }

}
