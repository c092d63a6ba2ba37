/*
 * Turns insurance screen actions into named analytics events. Each method sends exactly one event
 * through the injected interactor, with properties added inside the trackEvent builder block. The
 * class keeps no state of its own. Event names and property keys are literal strings that reports
 * match on, so editing one changes the data that is reported.
 */
package com.pellavio.app.brilelor2.features.insurance

import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class InsuranceAnalytics(private val analytics: AnalyticsInteractor) {
    fun trackInsuranceTypeSelected(insuranceType: String) =
        analytics.trackEvent(event = "Insurance Type Selected") {
            addString("Insurance Type", insuranceType)
        }

    fun trackDoNotBuyInsuranceClicked(farmerName: String, farmerNumber: String) =
        analytics.trackEvent(event = "Do Not Buy Insurance CTA Clicked") {
            addString("Farmer Name", farmerName)
            addString("Farmer Mobile Number", farmerNumber)
        }

    /**
     * The insurance type is read from the first sale item only. An empty list sends a null type
     * and empty SKU and unit lists.
     */
    fun trackInsuranceOrderPlaced(saleItems: List<SaleItem>, farmerName: String?, farmerNumber: String) =
        analytics.trackEvent(event = "Insurance Order Placed") {
            addString("Farmer Name", farmerName)
            addString("Farmer Mobile Number", farmerNumber)
            val selectedInsurance = saleItems.firstOrNull()?.selectedInsuranceDetail
            addString("Insurance Type", selectedInsurance?.type)
            // Names and quantities are mapped from the same list in the same order, so index i of
            // "SKUs" and index i of "Insurance Units" describe the same item. For example, items
            // A×2 and B×1 send ["A","B"] and [2,1].
            addValueList("SKUs", saleItems.map { it.name })
            addList("Insurance Units", saleItems.map { it.quantity })
        }

    /**
     * Unlike the placed event, a failure carries neither the insurance type nor the unit counts.
     */
    fun trackInsuranceOrderFailed(saleItems: List<SaleItem>, farmerName: String?, farmerNumber: String) =
        analytics.trackEvent(event = "Insurance Order Failure") {
            addString("Farmer Name", farmerName)
            addString("Farmer Mobile Number", farmerNumber)
            addValueList("SKUs", saleItems.map { it.name })
        }

    fun trackInsuranceTypeChanged(previouslySelectedInsurance: String?, currentSelectedInsurance: String) =
        analytics.trackEvent(event = "Insurance Type Changed") {
            // The initial type is nullable and is passed on as is, so the event can carry no
            // initial value.
            addString("Insurance Type Initial", previouslySelectedInsurance)
            addString("Insurance Type Final", currentSelectedInsurance)
        }

    /**
     * No builder block is given, so the event carries only its name.
     */
    fun trackAddMoreUnitsClicked() =
        analytics.trackEvent(event = "CTA Clicked To Add More Than Free Insurance Units")

    fun trackInsuranceDetailClicked(insuranceType: String) =
        analytics.trackEvent(event = "Insurance Policy Detail Clicked") {
            addString("Insurance Type", insuranceType)
        }

    fun trackFarmerQuotaExhausted(farmerName: String, farmerNumber: String, skuName: String) =
        analytics.trackEvent(event = "Insurance Farmer Quota Exhausted") {
            addString("Farmer Name", farmerName)
            addString("Farmer Mobile Number", farmerNumber)
            addString("SKU Name", skuName)
        }

    /**
     * Sends the unit count and premium under separate keys. The confirm event below records the
     * same two values once the user accepts.
     */
    fun trackUserSelectedMoreThanFreeInsurance(quantity: Int, price: Double) =
        analytics.trackEvent(event = "User Selected More than Free Units Insurance") {
            addInt("UnitsSelected", quantity)
            addDouble("Premium", price)
        }

    fun trackUserConfirmedMoreThanFreeInsurance(quantity: Int, price: Double) =
        analytics.trackEvent(event = "User Confirmed More than Free Units Insurance ") {
            addInt("unitsConfirmed", quantity)
            addDouble("Premium", price)
        }

    fun trackSendOtpOverCallClicked() =
        analytics.trackEvent(event = "Insurance Send OTP Over call Clicked")

    fun trackResendOtpClicked() =
        analytics.trackEvent(event = "Insurance Resend OTP Clicked")

    /**
     * The insurance dashboard's report screen events carry no properties.
     */
    fun trackCardClicked() = analytics.trackEvent(event = "Insurance Dashboard Card Clicked")

    fun trackTooltipClicked() = analytics.trackEvent(event = "Insurance Dashboard Tooltip Clicked")

    fun trackFilterOpened() = analytics.trackEvent(event = "Insurance Dashboard Filter Opened")

    fun trackFilterClosed() = analytics.trackEvent(event = "Insurance Dashboard Filter Closed")

    fun trackApplyFilterClicked() = analytics.trackEvent(event = "Insurance Dashboard Apply Filter Clicked")

    fun trackClearFilterClicked() = analytics.trackEvent(event = "Insurance Dashboard Clear Filter Clicked")
}
