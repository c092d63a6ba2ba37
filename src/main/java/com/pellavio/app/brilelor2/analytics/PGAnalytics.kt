/*
 * Implements the payment-gateway analytics callbacks, forwarding each one to the
 * AnalyticsInteractor as a named event, with properties where the callback supplies them.
 */
package com.pellavio.app.brilelor2.analytics

import com.brilelor.pg.analytics.IPGAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class PGAnalytics(private val analyticsInteract: AnalyticsInteractor) : IPGAnalytics {

    override fun logPaymentEvent(pgType: String, entityType: String, entityId: String?, error: String?) {
        analyticsInteract.trackEvent("PG Session Result") {
            addString("PG Type", pgType)
            addString("Entity Type", entityType)
            // Entity Id and Error are added only when non-null, so a call passing neither sends
            // just PG Type and Entity Type.
            entityId?.let { addString("Entity Id", it) }
            error?.let { addString("Error", it) }
        }
    }

    override fun onPaymentCancelWarningPopupViewed() {
        analyticsInteract.trackEvent("Payment Cancellation Warning Popup Viewed")
    }

    override fun onPaymentWarningPopupOptionSelected(optionSelected: String) {
        analyticsInteract.trackEvent("Payment Warning Popup Option Selected") {
            addString("Option Selected", optionSelected)
        }
    }
}
