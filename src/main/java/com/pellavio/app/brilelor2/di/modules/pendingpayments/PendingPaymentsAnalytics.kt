/*
 * Turns user actions on the pending-payment, open-intent and allocation screens into named
 * analytics events, each sent through AnalyticsInteractor's track extension with a lambda that
 * adds typed attributes. Almost every value comes from the caller as a ready-made String or Int
 * and is forwarded unchanged. Two values come instead from AppPreferences, each read lazily on
 * first use and then cached for the life of the instance. The stored node name is attached to
 * every event sent. The stored outstanding amount is attached only to the open-intent list,
 * intent-selected, confirm-allocation and settle-outstanding events, while the three customer-data
 * callbacks send nothing.
 */
package com.pellavio.app.brilelor2.di.modules.pendingpayments

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import app.ui.contract.AppPreferences
import payments.IPendingPaymentsAnalytics
import app.payment.viewdata.CustomerOrderIntentViewData
import app.payment.viewdata.CustomerViewData
import java.math.BigDecimal

/**
 * Event names and attribute keys are sent as the literal strings written here, so changing one
 * changes what reaches analytics and breaks any report matched on the old text; amounts and expiry
 * times are not reformatted here, so formatting changes belong with the callers.
 */
class PendingPaymentsAnalytics(
    private val analyticsInteractor: AnalyticsInteractor, private val iLocalStore: AppPreferences
) : IPendingPaymentsAnalytics {

    // Stored outstanding amount, passed through BigDecimal before it is reported
    private val outStanding by lazy {
        // If getFloatValue yields a Float, a stored 1520.75 becomes "1520.75", but a value that
        // Float prints in exponent form, such as 1.0E7, comes back from BigDecimal as "1.0E+7"
        // rather than plain digits; a stored NaN or Infinity makes the BigDecimal constructor
        // throw NumberFormatException on first access.
        BigDecimal(
            iLocalStore.getFloatValue("OutstandingAmount")
                .toString()
        ).toString()
    }

    /**
     * Read only once, so a node name saved after the first event is never picked up by this
     * instance; whatever getString returns for a missing key is passed to addString as is.
     */
    private val userNode by lazy {
        iLocalStore.getString("brilelor_node_name")
    }

    /**
     * Required by the interface but empty, as are the next two callbacks, so customer and
     * order-intent data never reach analytics from this class.
     */
    override fun onCustomerDataChanged(customerData: CustomerViewData) {
    }

    override fun onCustomerDataReceived(customerData: CustomerViewData) {
    }

    override fun onCustomerOrderIntentChanged(customerOrderIntentViewData: CustomerOrderIntentViewData) {
    }

    override fun landedOnPaymentConfirmationPage(
        currentOrderAmount: String,
        openIntentType: String,
        totalPendingAmount: String,
        numberOfOpenIntents: Int,
        expiryTimeLeft: String,
        partnerId: String
    ) {
        // addString and addInt resolve against the receiver of this lambda, so each call adds one
        // key to this event's attributes rather than calling this class.
        analyticsInteractor.track("Landing on Offline Payment Confirmation Page", {
            addString("Current Order Intent Amount", currentOrderAmount)
            addString("Open Intent Type", openIntentType)
            addString("Total Pending Amount", totalPendingAmount)
            addInt("Number of Open Intents", numberOfOpenIntents)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addString("DC Partner ID", partnerId)
            // userNode is read inside the lambda, so the first event tracked by this instance is
            // what triggers the preference read.
            addString("User Node", userNode)
        })
    }

    /**
     * This event and the two that follow carry only the partner ID and the node, and differ solely
     * in event name.
     */
    override fun clickedOnViewDetails(partnerId: String) {
        analyticsInteractor.track("Click On View Details In Offline Payment Confirmation Page", {
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun clickedOnGotoOrderHistory(partnerId: String) {
        analyticsInteractor.track("Click On Go To Order History Button In Offline Payment Confirmation Page", {
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun clickedOnGotoSchemeDetails(partnerId: String) {
        analyticsInteractor.track(
            "Click On Go To Scheme Details Button In Offline Payment Confirmation Page",
            {
                addString("DC Partner ID", partnerId)
                addString("User Node", userNode)
            })
    }

    override fun clickedOnAllocateToOrder(
        screenName: String,
        receivedAmount: String,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        partnerId: String
    ) {
        analyticsInteractor.track("Click On Pending For Allocation Button for Payment", {
            // The screen name is passed in, so this one event serves each screen that offers the
            // allocation button, and reports are split by this attribute.
            addString("Screen Name", screenName)
            addString("Recieved Amount Pending For Allocation", receivedAmount)
            addInt("Open Intent Count", openIntentCount)
            addString("Total Pending Amount", totalPendingAmount)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun clickedOnViewAllOrders(
        screenName: String,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        partnerId: String
    ) {
        // Same keys as clickedOnAllocateToOrder minus the received amount; the order in which
        // attributes are added differs, but each is keyed by name.
        analyticsInteractor.track("Click on View All Orders In for Open Intents", {
            addString("Screen Name", screenName)
            addString("Total Pending Amount", totalPendingAmount)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addInt("Open Intent Count", openIntentCount)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun landedOnOpenIntentListScreen(
        pendingAllocationScreen: Boolean,
        openIntentCount: Int,
        totalPendingAmount: String,
        receivedAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    ) {
        analyticsInteractor.track("Landing On Open Intent List Screen", {
            // Sent with addBoolean, so the value keeps its boolean type instead of becoming the
            // text "true" or "false".
            addBoolean("Pending Allocation Screen", pendingAllocationScreen)
            addInt("Open Intent Count", openIntentCount)
            addString("Total Pending Amount", totalPendingAmount)
            addString("Recieved Amount Pending For Allocation", receivedAmount)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addInt("Number Of ABS Open Intents", absIntentsCount)
            addInt("Number of Prepaid Open Intents", prepaidOrdersIntentCount)
            // First event with the outstanding amount, so it can be the one that triggers the lazy
            // BigDecimal read and any exception from it.
            addString("Outstanding Amount", outStanding)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun onOpenIntentSelected(
        totalPendingAmount: String,
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        numberOfOtherOpenIntent: Int,
        pendingPaymentAmountForOtherOpenIntents: String,
        receivedAmount: String,
        partnerId: String
    ) {
        analyticsInteractor.track("Open Intent Selected In Open Intent List Screen for Payment Allocation", {
            addString("Total Pending Amount", totalPendingAmount)
            // Uses the per-intent expiry key instead of the "Earliest ..." key used by list-level
            // events, since this describes one chosen intent.
            addString("Open Intent Expiry Time Left", expiryTimeLeft)
            addString("Open Intent Type", openIntentType)
            addString("Open Intent Amount", openIntentAmount)
            addInt("Number Of SKUs In Intent", numberOfSkus)
            addInt("Number Of Other Open Intents", numberOfOtherOpenIntent)
            addString("Pending Payment Amount Of Other Open Intents", pendingPaymentAmountForOtherOpenIntents)
            addString("Recieved Amount Pending For Allocation", receivedAmount)
            addString("Outstanding Amount", outStanding)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun confirmAllocationClicked(
        amountAllocatedTo: String,
        totalPendingAmount: String,
        expiryTimeLeft: String?,
        openIntentAmount: String,
        numberOfSkus: Int,
        numberOfOtherOpenIntent: Int,
        pendingPaymentAmountForOtherOpenIntents: String,
        receivedAmount: String,
        partnerId: String
    ) {
        analyticsInteractor.track("Click On Confirm Allocation Button In Open Intent Screen", {
            addString("Amount Allocated To", amountAllocatedTo)
            addString("Open Intent Amount", openIntentAmount)
            // When expiryTimeLeft is null, the key is left out of the event entirely rather than
            // sent as an empty or null value.
            expiryTimeLeft?.let {
                addString("Open Intent Expiry Time Left", expiryTimeLeft)
            }
            addInt("Number Of SKUs In Intent", numberOfSkus)
            addInt("Number Of Other Open Intents", numberOfOtherOpenIntent)
            addString(
                "Pending Payment Amount Of Other Open Intents",
                pendingPaymentAmountForOtherOpenIntents
            )
            addString("Recieved Amount Pending For Allocation", receivedAmount)
            // The outstanding amount is the value cached at first access, not re-read after
            // allocation, so it can lag behind the stored amount.
            addString("Outstanding Amount", outStanding)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun onSettleOutstandingSelected(
        receivedAmount: String,
        openIntentCount: String,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    ) {
        analyticsInteractor.track("Settle Outstanding Button Selected In Open Intent List Screen For Payment Allocation", {
            addString("Recieved Amount Pending For Allocation", receivedAmount)
            // openIntentCount is a String in this callback and goes through addString, whereas the
            // other events send the same key through addInt, so its attribute type differs per
            // event.
            addString("Open Intent Count", openIntentCount)
            addString("Total Pending Amount", totalPendingAmount)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addInt("Number Of ABS Open Intents", absIntentsCount)
            addInt("Number of Prepaid Open Intents", prepaidOrdersIntentCount)
            addString("Outstanding Amount", outStanding)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun onProductCardClicked(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        partnerId: String
    ) {
        // Only intent-level details are sent here; the list-level totals carried by the landing
        // event are not repeated.
        analyticsInteractor.track("Click On Product Card In Open Intent List Screen", {
            addString("Open Intent Expiry Time Left", expiryTimeLeft)
            addString("Open Intent Type", openIntentType)
            addString("Open Intent Amount", openIntentAmount)
            addInt("Number Of SKUs In Intent", numberOfSkus)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun onViewAccountDetailsClicked(
        pendingAllocationScreen: Boolean,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    ) {
        // Carries the same list-level counts as the landing event but without the received or
        // outstanding amounts.
        analyticsInteractor.track("Click On View Account Details Button In Open Intent List Screen", {
            addBoolean("Pending Allocation Screen", pendingAllocationScreen)
            addInt("Open Intent Count", openIntentCount)
            addString("Total Pending Amount", totalPendingAmount)
            addString("Earliest Open Intent Expiry Time Left", expiryTimeLeft)
            addInt("Number Of ABS Open Intents", absIntentsCount)
            addInt("Number of Prepaid Open Intents", prepaidOrdersIntentCount)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun clickedOnCancel(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        screenName: String,
        partnerId: String
    ) {
        // The screen name is reported under "Screen Name" here, while onConfirmCancel sends the
        // same argument under a different key.
        analyticsInteractor.track("Click On Cancel Order Button for Open Intent", {
            addString("Open Intent Expiry Time Left", expiryTimeLeft)
            addString("Open Intent Type", openIntentType)
            addString("Open Intent Amount", openIntentAmount)
            addInt("Number Of SKUs In Intent", numberOfSkus)
            addString("Screen Name", screenName)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }

    override fun onConfirmCancel(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        screenName: String,
        partnerId: String
    ) {
        analyticsInteractor.track("Click On Confirm Cancel Open Intent", {
            addString("Open Intent Expiry Time Left", expiryTimeLeft)
            addString("Open Intent Type", openIntentType)
            addString("Open Intent Amount", openIntentAmount)
            addInt("Number Of SKUs In Intent", numberOfSkus)
            // The same screenName argument as in clickedOnCancel, reported under this key to mark
            // where the cancel flow started.
            addString("Cancel Open Intent Origination Screen Name", screenName)
            addString("DC Partner ID", partnerId)
            addString("User Node", userNode)
        })
    }
}
