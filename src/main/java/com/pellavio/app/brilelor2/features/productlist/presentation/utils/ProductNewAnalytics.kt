/*
 * Reports a payment-initiated analytics event: the amount, event name and screen name go into
 * paymentInitiated, and the result is dispatched through the injected interactor.
 */
package com.pellavio.app.brilelor2.features.productlist.presentation.utils

import analyticsevents.paymentInitiated
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent

class ProductNewAnalytics(
    private val analytics: AnalyticsInteractor
) {

    fun onPaymentInitiated(
        mobilePaymentAmount: Double,
        nameOfEvent: String,
        ScreenName: String
    ) {
        dispatchTrackEvent(
            event = paymentInitiated(
                mobilePaymentAmount,
                nameOfEvent, ScreenName
            ), analytics
        )
    }
}
