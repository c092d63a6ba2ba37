/*
 * Turns payment-screen interactions into analytics events sent through the injected
 * AnalyticsInteractor, which is the class's only state. Some methods forward a prebuilt event from
 * the PaymentAnalyticsKt helpers through dispatchEvent. Others call trackEvent with an event name
 * and a block that adds typed fields. The amount events share a common field set: outstanding and
 * paid amounts cut to whole numbers, the pay-total flag, a percentage of the outstanding amount
 * and a screen name. Where the gateway name is included, it is read from AppPreference when each
 * event is built.
 */
package com.pellavio.app.brilelor2.controllers

import android.os.Bundle
import com.pellavio.app.brilelor2.extensions.formatDecimals
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.razorpay.PaymentData
import utm.addBundle
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.errorPaymentCheckout
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.payableAmountError
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.paymentFailed
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.paymentPending
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.paymentSuccess
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.screenMakePayment
import com.pellavio.app.brilelor2.controllers.PaymentAnalyticsKt.startPaymentCheckout

class PaymentController(private val analytics: AnalyticsInteractor) {

    fun onGAScreenView(bundle: Bundle?) {
        dispatchEvent(screenMakePayment(), analytics)

        // Besides the prebuilt screen event, a named event is sent, and the caller's bundle is
        // merged into it only when it is non-null.
        analytics.trackEvent("Payment Amount Screen Viewed") {
            bundle?.let {
                addBundle(it)
            }
        }
    }

    fun trackError(errorMessage: String) {
        dispatchEvent(payableAmountError(errorMessage), analytics)
    }

    fun trackPaymentInit() {
        dispatchEvent(startPaymentCheckout(), analytics)
    }

    fun trackPaymentStart() {
        dispatchEvent(errorPaymentCheckout(), analytics)
    }

    /**
     * One tap emits three named events in this order, and each repeats the amount fields and
     * merges utmBundle when present. Only the first records the receiving account and the "Pre 90
     * GAPL OS" value, and only the last records the gateway name.
     */
    fun payNowClicked(isPayTotal: Boolean, isUpiFlow: Boolean, outstandingAmt: Double, totalAmt: Double, utmBundle: Bundle?) {
        analytics.trackEvent("Proceed to Payment") {
            addString("Option Selected", optionLabel(isPayTotal))
            // toInt truncates toward zero, so 1999.99 is sent as 1999.
            addInt("Payment Amount", totalAmt.toInt())
            addString("Payment Account", accountLabel(isUpiFlow))
            addDouble("Pre 90 GAPL OS", outstandingAmt)
            addString("Screen Name", "Make Payment")

            utmBundle?.let { addBundle(it) }
        }

        analytics.trackEvent("Payment Initiated") {
            addInt("Total Outstanding", outstandingAmt.toInt())
            addBoolean("Paid Total Outstanding", isPayTotal)
            addInt("Payment Amount", totalAmt.toInt())
            // Share of the outstanding amount being paid: a total of 2500 against an outstanding
            // 10000 gives 25 before formatting to two decimals. An outstanding amount of zero or
            // less sends "NA" instead of dividing by it.
            addString("Perc Of Total Outstanding",
                if (outstandingAmt > 0) ((totalAmt / outstandingAmt) * 100).formatDecimals(2) else "NA"
            )
            addString("Screen Name", "Make Payment")
            addString("Payment Amount Method Selected", optionLabel(isPayTotal))

            utmBundle?.let { addBundle(it) }
        }

        analytics.trackEvent("Make Payment Clicked on Payment Amount Screen") {
            addInt("Total Outstanding", outstandingAmt.toInt())
            addBoolean("Paid Total Outstanding", isPayTotal)
            addInt("Payment Amount", totalAmt.toInt())
            addString("Screen Name", "Make Payment")
            addString("Payment Amount Method Selected", optionLabel(isPayTotal))
            // The gateway name is read from preferences on every call, so it reflects whatever
            // value was stored before this tap.
            addString("PG Type", AppPreference.getString("PGName"))

            utmBundle?.let { addBundle(it) }
        }
    }

    fun onPaymentAmountOptionSelected(isPayTotal: Boolean) {
        analytics.trackEvent("Payment Amount Option") {
            addString("Option Clicked", optionLabel(isPayTotal))
        }
    }

    /**
     * Unlike the other amount events, the screen name and status come from the caller.
     * failureReason is passed through as given and is null by default.
     */
    fun onPaymentCompleted(
        outstandingAmt: Double,
        totalAmt: Double,
        isPayTotal: Boolean,
        status: String,
        screenName: String,
        failureReason: String? = null
    ) {
        analytics.trackEvent("Payment Status") {
            addInt("Total Outstanding", outstandingAmt.toInt())
            addBoolean("Paid Total Outstanding", isPayTotal)
            addInt("Payment Amount", totalAmt.toInt())
            addString("Perc Of Total Outstanding",
                if (outstandingAmt > 0) ((totalAmt / outstandingAmt) * 100).formatDecimals(2) else "NA"
            )
            addString("Screen Name", screenName)
            addString("Payment Status", status)
            addString("Failure Reason", failureReason)
            addString("PG Type", AppPreference.getString("PGName"))
        }
    }

    /**
     * This overload takes amounts and records a named failure event. The single-argument overload
     * below dispatches the prebuilt failure event instead, so a caller that wants both events must
     * call both overloads.
     */
    fun onPaymentFailure(failureReason: String?, totalOutstanding: Double, isPayTotal: Boolean) {
        analytics.trackEvent("Payment Failure") {
            addString("Failure Reason", failureReason)
            addInt("Total Outstanding", totalOutstanding.toInt())
            addBoolean("Paid Total Outstanding", isPayTotal)
            addString("Screen Name", "Payment Failure")
        }
    }

    fun onPaymentFailure(errorMessage: String?) {
        dispatchEvent(paymentFailed(errorMessage), analytics)
    }

    fun onPaymentPending(errorMessage: String?) {
        dispatchEvent(paymentPending(errorMessage), analytics)
    }

    fun onPaymentSuccess(data: PaymentData?) {
        dispatchEvent(paymentSuccess(data), analytics)
    }

    /**
     * This amount overload records the named success event. The PaymentData overload above
     * dispatches the prebuilt one.
     */
    fun onPaymentSuccess(outstandingAmt: Double, totalAmt: Double, isPayTotal: Boolean) {
        analytics.trackEvent("Payment Success") {
            addInt("Total Outstanding", outstandingAmt.toInt())
            addBoolean("Paid Total Outstanding", isPayTotal)
            addInt("Payment Amount", totalAmt.toInt())
            addString("Perc Of Total Outstanding",
                if (outstandingAmt > 0) ((totalAmt / outstandingAmt) * 100).formatDecimals(2) else "NA"
            )
            addString("Screen Name", "Payment Success")
        }
    }

    // Label for the chosen payment amount option
    private fun optionLabel(isPayTotal: Boolean): String {
        return if (isPayTotal) "Total OS" else "Custom Amount"
    }

    // Label for the account that receives the payment
    private fun accountLabel(isUpiFlow: Boolean): String {
        return if (isUpiFlow) "Lender" else "GAPL"
    }
}
