/*
 * Turns actions on the buzz order notification into named analytics events sent through the
 * analytics interactor. Each public method opens one event with trackEvent, adds its own
 * properties inside the builder lambda, and then appends the shared order properties through
 * addOrderProperties. Two private lookup maps turn raw reason and settlement codes into readable
 * labels before they are recorded. The class keeps no mutable state, so its methods can be called
 * in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class BuzzOrderAnalytics(private val analyticsInteractor: AnalyticsInteractor) {

    /**
     * Maps rejection reason codes to labels for the RejectionReason property.
     */
    private val reasonsMap = mapOf(
        "OUT_OF_STOCK" to "Product Not Available",
        "PRICE_MISMATCH" to "Price Issue",
        "CREDIT_NOT_WANTED" to "Do not want to Sell on Credit "
    )

    /**
     * Maps settlement method codes to labels. Unlike the reasons map, callers look this up with no
     * fallback.
     */
    private val settlementMethodMap = mapOf(
        "LEDGER" to "Settle against OS",
        "CASH" to "Settle in Bank"
    )

    fun trackRejectionReasonSelected(
        rejectionReason: String,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Selects Rejection Reason") {
            // Unknown codes fall back to the raw code. For example, "PRICE_MISMATCH" is recorded
            // as "Price Issue", while a code not in the map is recorded unchanged.
            val rejectionReasonName = reasonsMap[rejectionReason] ?: rejectionReason
            addString("RejectionReason", rejectionReasonName)
            // The order properties are added after the event-specific ones, inside the same
            // builder.
            addOrderProperties(data)
        }
    }

    fun trackOrderWidgetClicked(
        response: String,
        data: BuzzOrderNotificationViewData?
        ) {
        analyticsInteractor.trackEvent("Hyperlocal User Clicked On Order Widget") {
            addString("Response", response)
            addOrderProperties(data)
        }
    }

    fun trackDenySoCreationClicked(
        soValue: String?,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Clicks to Deny SO Creation") {
            // soValue is nullable and is passed straight to addString.
            addString("SOValue", soValue)
            addOrderProperties(data)
        }
    }

    fun trackCreateSoClicked(
        soValue: String?,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Clicks to Create SO") {
            addString("SOValue", soValue)
            addOrderProperties(data)
        }
    }

    fun trackPaidForSoCreation(
        soValue: String?,
        payableAmount: String?,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Paid for SO Creation") {
            addString("SOValue", soValue)
            // The same pair of SO value and payable amount is recorded by
            // trackClickedToPayForSoCreation, so the click and payment events carry matching keys.
            addString("Payable Amount", payableAmount)
            addOrderProperties(data)
        }
    }

    fun trackClickedToPayForSoCreation(
        soValue: String?,
        payableAmount: String?,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Clicked to Pay for SO Creation ") {
            addString("SOValue", soValue)
            addString("Payable Amount", payableAmount)
            addOrderProperties(data)
        }
    }

    fun trackMarginSettlementConfirmed(
        settlementMethod: String,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Confirmed Margin Settlement Method") {
            // A code other than "LEDGER" or "CASH" gives null here, so SettlementMethod is added
            // with a null value.
            val settlementMethodName = settlementMethodMap[settlementMethod]
            addString("SettlementMethod", settlementMethodName)
            addOrderProperties(data)
        }
    }

    fun trackMarginSettlementSelected(
        settlementMethod: String,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal DC Selected Margin Settlement Method") {
            // This uses the same lookup as the confirmed event, so the selected and confirmed
            // events record identical labels for the same code.
            val settlementMethodName = settlementMethodMap[settlementMethod]
            addString("SettlementMethod", settlementMethodName)
            addOrderProperties(data)
        }
    }

    fun trackSoCreatedForFulfilment(
        soValue: String?,
        payableAmount: String?,
        soId: String?,
        data: BuzzOrderNotificationViewData?
    ) {
        analyticsInteractor.trackEvent("Hyperlocal SO Created for Fulfilment") {
            addString("SOValue", soValue)
            addString("Payable Amount", payableAmount)
            // AmountPaid is filled from payableAmount, so both properties carry the same value in
            // this event.
            addString("AmountPaid", payableAmount)
            addString("SOid", soId)
            addOrderProperties(data)
        }
    }

    /**
     * This is an extension on the event builder, so it can be called inside each trackEvent
     * lambda. When data is null, run is skipped and the event carries only the caller's own
     * properties.
     */
    private fun TrackingData.ScreenView.addOrderProperties(data: BuzzOrderNotificationViewData?) =
        data?.run {
            addString("FarmerOrderAmount", totalPrice)
            // Cost and margin come from the nested priceSplit, while the other order fields
            // come from the view data itself.
            addString("CostToDC", priceSplit.costToDc)
            addString("DcMargin", priceSplit.profitDc)
            addString("DateOfOrder", orderDate)
            addString("DeliveryCharges", deliveryCharge)
            addString("Farmer Name", farmerName)
            addString("Farmer Mobile Number",farmerMobileNumber)
            // The two order flags are recorded with addBoolean, while every other order field goes
            // through addString.
            addBoolean("IsCreditOrder", isCreditOrder)
            addBoolean("IsInsuranceOrder", isInsuranceOrder)
            addString("FarmerOrderID",  orderId)
        }
}
