/*
 * Sends analytics events for the payment split page through AnalyticsInteractor. Two events carry
 * only a name, and the date filter event also carries the chosen range as a string property.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.analysis

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackEvent

class PaymentMethodAnalytics(
    private val analyticsInteractor: AnalyticsInteractor,
) {

    fun onPaymentMethodViewed() {
        analyticsInteractor.trackEvent(
            "Payment Split Page Viewed"
        )
    }

    fun onPaymentSplitDateFilterApplied(
        dateRange: String,
    ) {
        // The getEvents block builds the event's properties, and only this event attaches one.
        analyticsInteractor.track(
            "Payment Split Date Filter Applied",
            getEvents = {
                addString(
                    key = "Selected Date Range",
                    value = dateRange
                )
            }
        )
    }

    fun onPaymentSplitDateFilterClicked() {
        analyticsInteractor.trackEvent(
            "Payment Split Date Filter Clicked"
        )
    }
}
