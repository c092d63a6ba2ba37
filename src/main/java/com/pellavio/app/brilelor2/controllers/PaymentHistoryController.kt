/*
 * Reports payment-history analytics. It sends a screen-view event, and it sends a typed
 * PAYMENT_OTP click event whose four base properties are built locally with a fixed screen name.
 * Each tracking call builds its event fresh and dispatches it immediately through the injected
 * interactor.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.analytics.Analytics
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.EventProps
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class PaymentHistoryController(private val analytics: AnalyticsInteractor) {

    /**
     * Tracks when the payment history screen is viewed.
     */
    fun trackScreenView() {
        dispatchEvent(paymentHistoryScreen(), analytics)
    }

    /**
     * Tracks a click on the payment OTP.
     */
    fun trackPaymentOtp() {
        dispatchEvent(buildPaymentOtpEvent(), analytics)
    }

    /**
     * Builds the payment history screen event.
     */
    private fun paymentHistoryScreen(): AnalyticsEvent.ScreenEvent {
        // This literal must match the SCREEN_NAME value in buildPaymentProperties, so that the
        // screen event and click events report the same screen.
        return AnalyticsEvent.ScreenEvent("PaymentHistory")
    }

    /**
     * Builds the base payment properties with screen name.
     */
    private fun buildPaymentProperties(properties: EventProps): MutableList<Analytics.Property.StringValue> {
        // The entries follow the same order as the shared base builder (action, screen name,
        // label, category), but the screen name is hard-coded rather than passed in.
        val base = mutableListOf<Analytics.Property.StringValue>()
        base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, properties.eventAction))
        base.add(Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "PaymentHistory"))
        base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, properties.eventLabel))
        base.add(Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, properties.eventCategory))
        return base
    }

    /**
     * Builds the payment OTP event.
     */
    private fun buildPaymentOtpEvent(): AnalyticsEvent {
        // "Clicked" and "PaymentOTP" are fixed, so every OTP click produces identical properties.
        val data = EventProps("Clicked", "PaymentOTP")
        val properties = buildPaymentProperties(data)
        return AnalyticsEvent.TypedEvent(Analytics.Type.PAYMENT_OTP, properties)
    }
}
