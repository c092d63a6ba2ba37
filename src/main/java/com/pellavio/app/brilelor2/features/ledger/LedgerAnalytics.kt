/*
 * Turns ledger screen actions into analytics events. Each method asks LedgerTrackingAnalytics to
 * build an event from its arguments and passes that event, with the injected AnalyticsInteractor,
 * to dispatchEvent or dispatchTrackEvent. The class holds no state of its own, so its methods can
 * be called in any order. onPayNow also sends a second event directly through trackEvent.
 */
package com.pellavio.app.brilelor2.features.ledger

import com.pellavio.app.brilelor2.features.ledger.model.DateRange
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent
import com.pellavio.app.brilelor2.interactors.trackEvent

class LedgerAnalytics(
    private val analytics: AnalyticsInteractor,
) {

    fun trackDateRange(fromDate: DateRange, screenName: String) {
        // The DateRange is passed through unchanged, together with the screen name.
        dispatchEvent(LedgerTrackingAnalytics.calendarFilterEvent(fromDate, screenName), analytics)
    }

    fun trackCreditType(creditType: String, screenName: String) {
        dispatchEvent(LedgerTrackingAnalytics.creditTypeEvent(creditType, screenName), analytics)
    }

    fun trackFilter(filterValue: String, screenName: String) {
        dispatchEvent(LedgerTrackingAnalytics.filterEvent(filterValue, screenName), analytics)
    }

    fun trackScreenView(screeName: String) {
        dispatchEvent(LedgerTrackingAnalytics.screenEvent(screeName), analytics)
    }

    fun trackScreenClick(screenName: String) {
        // Despite its name, this method sends the invoice-download-complete event.
        dispatchEvent(LedgerTrackingAnalytics.invoiceDownloadCompleteEvent(screenName), analytics)
    }

    fun trackScreenLoad(screenName: String) {
        // Despite its name, this method sends the invoice-download-start event.
        dispatchEvent(LedgerTrackingAnalytics.invoiceDownloadStartEvent(screenName), analytics)
    }

    fun onPayNow(outstandingAmount: String, screenName: String) {
        dispatchEvent(LedgerTrackingAnalytics.payNowEvent(outstandingAmount, screenName), analytics)
        // The screen name here is always "Ledger", whatever screenName was passed, so one tap
        // records two events.
        analytics.trackEvent("Payment Initiated") {
            addString("Screen Name", "Ledger")
        }
    }

    fun trackToggle(value: Boolean, screenName: String) {
        // The boolean is passed as the penalty filter value.
        dispatchEvent(LedgerTrackingAnalytics.penaltyFilterEvent(value, screenName), analytics)
    }

    fun trackTabSelected(tabName: String, screenName: String) {
        dispatchEvent(LedgerTrackingAnalytics.ledgerSelectedTabEvent(tabName, screenName), analytics)
    }

    fun trackDocumentView(documentType: String, screenName: String) {
        dispatchEvent(LedgerTrackingAnalytics.transactionsEvent(documentType, screenName), analytics)
    }

    fun trackBankVpa(bankName: String, vpa: String, screenName: String) {
        // Bank name and VPA go through dispatchTrackEvent rather than dispatchEvent.
        dispatchTrackEvent(LedgerTrackingAnalytics.knowOtherPaymentMethodsEvent(bankName, vpa, screenName), analytics)
    }

    fun trackPaymentMode(screenName: String, paymentMode: String) {
        dispatchTrackEvent(LedgerTrackingAnalytics.paymentModeSelectedEvent(screenName, paymentMode), analytics)
    }

    fun trackPaymentResult(
        screenName: String,
        paymentAmt: String,
        paymentMode: String,
        paymentStatus: String,
        meta: String,
    ) {
        // Arguments reach upiPaymentStatusEvent in the same order as this method's parameters.
        dispatchTrackEvent(
            LedgerTrackingAnalytics.upiPaymentStatusEvent(
                screenName,
                paymentAmt,
                paymentMode,
                paymentStatus,
                meta,
            ),
            analytics,
        )
    }
}
