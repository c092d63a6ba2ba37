/*
 * Records analytics for the payment status screen and for the actions a user takes from it, with
 * the injected AnalyticsInteractor as its only state. Each navigation or retry action dispatches
 * its prebuilt PaymentStatusAnalytics event. It then records, through afterPaymentOptionSelected,
 * a shared named event that labels the option chosen.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.controllers.PaymentStatusAnalytics.callTollFree
import com.pellavio.app.brilelor2.controllers.PaymentStatusAnalytics.goToHome
import com.pellavio.app.brilelor2.controllers.PaymentStatusAnalytics.goToLedger
import com.pellavio.app.brilelor2.controllers.PaymentStatusAnalytics.paymentStatusScreen
import com.pellavio.app.brilelor2.controllers.PaymentStatusAnalytics.retryPayment

class PaymentStatusController(
    private val analytics: AnalyticsInteractor
) {

    fun onGAScreenView(screenType: String?) {
        dispatchEvent(paymentStatusScreen(), analytics)
        analytics.trackEvent("Screen Payment Status") {
            addString("Screen Name", screenType)
            // The stored transaction amount is read from preferences and sent as its string form
            // rather than as a number.
            addString("Payment Amount", "${AppPreference.getFloatValue("TransactionAmount")}")
            addString("PG Type", AppPreference.getString("PGName"))
        }
    }

    fun trackTollFreeCall(tollFreeNumber: String) {
        dispatchEvent(callTollFree(tollFreeNumber), analytics)
    }

    fun trackGoToHome() {
        dispatchEvent(goToHome(), analytics)
        afterPaymentOptionSelected("Go To Home")
    }

    /**
     * Both paths dispatch the same ledger event, and the flag only chooses which option label the
     * shared event carries.
     */
    fun trackBackNavigation(isAndroidBackButton: Boolean = false) {
        dispatchEvent(goToLedger(), analytics)
        if (isAndroidBackButton) {
            afterPaymentOptionSelected("Back Button on Device")
        } else {
            afterPaymentOptionSelected("Go To Ledger")
        }
    }

    /**
     * Retry sends three events in this order: the prebuilt retry event, then "Payment Retried",
     * then the shared option event.
     */
    fun onRetry() {
        dispatchEvent(retryPayment(), analytics)
        analytics.trackEvent("Payment Retried") {
            addString("Screen Name", "Payment Failure")
        }
        afterPaymentOptionSelected("RetryPayment")
    }

    private fun afterPaymentOptionSelected(option: String) {
        analytics.trackEvent("Customer Behavior on Payment Failure Screen") {
            addString("Option Selected", option)
        }
    }
}
