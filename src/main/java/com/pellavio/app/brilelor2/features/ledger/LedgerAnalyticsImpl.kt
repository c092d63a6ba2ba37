/*
 * Records ledger and payment interactions through AnalyticsInteractor in two ways. Some methods
 * use the trackEvent builder with a fixed event name and a few properties. Others build a
 * ScreenEvent, add properties one at a time and send it with trackScreenAsync. No state is kept
 * between calls, and optional inputs (a date or a Bundle) add properties only when they are
 * non-null.
 */
package com.pellavio.app.brilelor2.features.ledger

import android.os.Bundle
import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent
import utm.BundleAnalytics

class LedgerAnalyticsImpl(
    private val analytics: AnalyticsInteractor,
) {

    fun oSFeedbackGiven(feedback: Boolean, outstandingAmount: Double) {
        analytics.trackEvent("Outstanding Feedback Given") {
            // The boolean is recorded as a label: true becomes "Sahi" and false becomes "Galat".
            addString("Feedback", if (feedback) "Sahi" else "Galat")
            addDouble("Outstanding Amount", outstandingAmount)
        }
    }

    fun trackInterestWidget(
        alreadyHasInterest: Boolean,
        fromHomeScreen: Boolean,
        instalmentAmount: Double,
        overdueDate: String?,
        isOverDue: Boolean,
    ) {
        val event = ScreenEvent(
            name = "Clicked on Interest Widget",
            screenName = if (fromHomeScreen) "Home" else "Ledger",
        )

        event.addString(
            "Interest Widget Type",
            if (alreadyHasInterest) "Already has interest" else "Will have Interest",
        )

        // When overdueDate is null, the "Interest Date" property is left out rather than sent
        // empty.
        overdueDate?.let {
            event.addString("Interest Date", it)
        }

        // instalmentAmount is reported under "Interest Amount".
        event.addDouble("Interest Amount", instalmentAmount)

        analytics.trackScreenAsync(event)
    }

    fun onMakePaymentClicked(source: String) {
        analytics.trackEvent("Make Payment") {
            addString("Source", source)
        }
    }

    fun onOSConsentClicked(feedback: String, selectedRating: Int) {
        analytics.trackEvent("Monthly-C-Sat") {
            // The free-text feedback and the numeric rating are sent as separate properties of one
            // event.
            addString("Feedback Given", feedback)
            addInt("Rating", selectedRating)
        }
    }

    fun onOSPerUserNotAgree(outstanding: String, userOS: Double, comment: String) {
        // The DBA figure arrives as a string and the user's figure as a double, so they are
        // recorded with different types.
        analytics.trackEvent("OS as per DC when he Doesn't Agree with  DBA OS") {
            addString("OS as per DBA", outstanding)
            addDouble("OS as per DC", userOS)
            addString("Comment", comment)
        }
    }

    fun trackOverdueWidget(
        willBeOverdue: Boolean,
        fromHomeScreen: Boolean,
        instalmentAmount: Double,
        overdueDate: String?,
    ) {
        val event = ScreenEvent(
            name = "Clicked on Overdue Widget",
            screenName = if (fromHomeScreen) "Home" else "Ledger",
        )

        // Note that true means "Will be overdue" and false means "Already Overdue".
        event.addString(
            "Overdue Widget Type",
            if (willBeOverdue) "Will be overdue" else "Already Overdue",
        )

        overdueDate?.let {
            event.addString("Overdue Date", it)
        }

        event.addDouble("Overdue Amount", instalmentAmount)

        analytics.trackScreenAsync(event)
    }

    fun trackUpiCopied(vpa: String) {
        // The flag is always true here, because the event is only sent when a copy happens.
        val event = ScreenEvent("UPI Copied", "Ledger")
        event.addBoolean("UPI Copied", true)
        event.addString("UPI", vpa)
        analytics.trackScreenAsync(event)
    }

    fun trackVirtualAccount(
        bankName: String,
        isSuccess: Boolean,
        bundle: Bundle?,
    ) {
        // The event name and the screen name are the same string.
        val event = ScreenEvent("Virtual Account Details", "Virtual Account Details")
        event.addString("Bank Account Name", bankName)
        // isSuccess is reported under the "QR Code" key.
        event.addBoolean("QR Code", isSuccess)
        // Any extra properties from the Bundle are added before sending, and a null Bundle adds
        // nothing.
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
            addDouble("Outstanding Amount", outstandingAmount)
        }
    }

    fun trackQrDownloaded(isDownloaded: Boolean) {
        val event = ScreenEvent("QR Code Downloaded", "Virtual Account Details")
        event.addBoolean("QR Code Downloaded", isDownloaded)
        analytics.trackScreenAsync(event)
    }

    fun onPaymentStatus(screenType: String) {
        // The caller's screen type becomes the screen name, and no properties are added.
        analytics.trackScreenAsync(ScreenEvent("Payment Status", screenType))
    }

}
