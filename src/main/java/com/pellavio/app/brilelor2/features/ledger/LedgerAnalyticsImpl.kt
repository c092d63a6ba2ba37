package com.pellavio.app.brilelor2.features.ledger

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent
import extensions.BundleAnalytics

class LedgerAnalyticsImpl(
    private val analytics: AnalyticsInteractor,
) {

    fun oSFeedbackGiven(feedback: Boolean, outstandingAmount: Double) {
        analytics.trackEvent("Outstanding Feedback Given") {
            // true is reported as "Sahi", false as "Galat".
            string("Feedback", if (feedback) "Sahi" else "Galat")
            double("Outstanding Amount", outstandingAmount)
        }
    }

    /**
     * Screen name is "Home" when opened from the home screen, otherwise "Ledger".
     */
    fun trackInterestWidget(
        alreadyHasInterest: Boolean,
        fromHomeScreen: Boolean,
        instalmentAmount: Double,
        overdueDate: String?,
        isOverDue: Boolean,
    ) {
        val event = ScreenEvent(
            eventName = "Clicked on Interest Widget",
            screenName = if (fromHomeScreen) "Home" else "Ledger",
        )

        event.string(
            "Interest Widget Type",
            if (alreadyHasInterest) "Already has interest" else "Will have Interest",
        )

        // Interest Date is left out entirely when overdueDate is null, rather than sent empty.
        overdueDate?.let {
            event.string("Interest Date", it)
        }

        // instalmentAmount is reported under "Interest Amount".
        event.double("Interest Amount", instalmentAmount)

        analytics.trackScreenAsync(event)
    }

    fun onMakePaymentClicked(source: String) {
        analytics.trackEvent("Make Payment") {
            string("Source", source)
        }
    }

    fun onOSConsentClicked(feedback: String, selectedRating: Int) {
        analytics.trackEvent("Monthly-C-Sat") {
            string("Feedback Given", feedback)
            int("Rating", selectedRating)
        }
    }

    fun onOSPerUserNotAgree(outstanding: String, userOS: Double, comment: String) {
        // The DBA outstanding is sent as the string passed in, while the DC figure is a double.
        analytics.trackEvent("OS as per DC when he Doesn't Agree with  DBA OS") {
            string("OS as per DBA", outstanding)
            double("OS as per DC", userOS)
            string("Comment", comment)
        }
    }

    /**
     * Same screen-name rule as the interest widget. true maps to "Will be overdue", false to
     * "Already Overdue".
     */
    fun trackOverdueWidget(
        willBeOverdue: Boolean,
        fromHomeScreen: Boolean,
        instalmentAmount: Double,
        overdueDate: String?,
    ) {
        val event = ScreenEvent(
            eventName = "Clicked on Overdue Widget",
            screenName = if (fromHomeScreen) "Home" else "Ledger",
        )

        event.string(
            "Overdue Widget Type",
            if (willBeOverdue) "Will be overdue" else "Already Overdue",
        )

        overdueDate?.let {
            event.string("Overdue Date", it)
        }

        event.double("Overdue Amount", instalmentAmount)

        analytics.trackScreenAsync(event)
    }

    fun trackUpiCopied(vpa: String) {
        val event = ScreenEvent("UPI Copied", "Ledger")
        event.boolean("UPI Copied", true)
        event.string("UPI", vpa)
        analytics.trackScreenAsync(event)
    }

    fun trackVirtualAccount(
        bankName: String,
        isSuccess: Boolean,
        bundle: Bundle?,
    ) {
        // Event and screen name are both "Virtual Account Details". isSuccess is reported under
        // "QR Code".
        val event = ScreenEvent("Virtual Account Details", "Virtual Account Details")
        event.string("Bank Account Name", bankName)
        event.boolean("QR Code", isSuccess)
        // Bundle properties are added after the fixed ones. A null bundle adds nothing.
        bundle?.let {
            BundleAnalytics.addBundleProperties(
                event,
                it,
            )
        }
        analytics.trackScreenAsync(event)
    }

    fun outstandingFeedbackPopupViewed(outstandingAmount: Double) {
        analytics.trackEvent("Outstanding Feedback Popup Viewed") {
            double("Outstanding Amount", outstandingAmount)
        }
    }

    fun trackQrDownloaded(isDownloaded: Boolean) {
        val event = ScreenEvent("QR Code Downloaded", "Virtual Account Details")
        event.boolean("QR Code Downloaded", isDownloaded)
        analytics.trackScreenAsync(event)
    }

    fun onPaymentStatus(screenType: String) {
        // screenType becomes the screen name, and the event carries no properties.
        analytics.trackScreenAsync(ScreenEvent("Payment Status", screenType))
    }

}
