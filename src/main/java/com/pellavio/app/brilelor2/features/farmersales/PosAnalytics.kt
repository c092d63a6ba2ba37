/*
 * Turns farmer-sale screen actions into analytics events. Each public method builds one event,
 * mostly through a FarmerSaleAnalyticsEvents factory, and hands it to dispatchEvent together with
 * the injected AnalyticsInteractor. The class keeps no state and passes arguments through in the
 * order received. The event recorded is therefore fixed by the factory call in each body, not by
 * the method's name.
 */
package com.pellavio.app.brilelor2.features.farmersales

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

class PosAnalytics(
    private val analytics: AnalyticsInteractor,
) {
    fun trackAmountEntered(amount: Double, selectedPaymentModeNames: String, screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.clickOnAcceptPaymentEvent(
                amount,
                selectedPaymentModeNames,
                screenName,
            ),
            analytics,
        )
    }

    /**
     * Sends addFarmerEvent rather than a generic screen event. trackScreenView below is the method
     * that sends AnalyticsEvent.ScreenEvent.
     */
    fun trackScreenViewed(screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.addFarmerEvent(screenName), analytics)
    }

    fun trackSearch(searchKeyword: String, screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.farmerSearchEvent(
                searchKeyword,
                screenName,
            ),
            analytics,
        )
    }

    fun trackButtonClick(screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.farmerSelectedEvent(screenName), analytics)
    }

    fun trackSort(sortType: String, screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.sortByEvent(
                sortType,
                screenName,
            ),
            analytics,
        )
    }

    /**
     * Builds the event directly from AnalyticsEvent instead of the farmer-sale factory, so only
     * the screen name is recorded.
     */
    fun trackScreenView(screenName: String) {
        dispatchEvent(AnalyticsEvent.ScreenEvent(screenName), analytics)
    }

    /**
     * From here down to trackBack, the factory called does not match the method's wording, so read
     * the builder call to know which event is recorded.
     */
    fun trackDialogShown(screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.goToCartEvent(screenName),
            analytics,
        )
    }

    fun trackFilterOpened(screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.placeOrderEvent(screenName),
            analytics,
        )
    }

    fun trackRetry(screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.printReceiptEvent(screenName),
            analytics,
        )
    }

    fun trackBack(screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.recordSaleEvent(screenName),
            analytics,
        )
    }

    fun trackPaymentModesSelected(selectedPaymentModeNames: String, screenName: String) {
        dispatchEvent(
            FarmerSaleAnalyticsEvents.registerSaleEvent(
                selectedPaymentModeNames,
                screenName,
            ),
            analytics,
        )
    }

    /**
     * The four id-based methods starting here pass the id unchanged, ahead of the screen name.
     * They differ only in the factory they call.
     */
    fun trackCustomerOpened(id: Long, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.farmerSaleAddEvent(id, screenName), analytics)
    }

    fun trackCustomerEdited(id: Long, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.removeFromCartEvent(id, screenName), analytics)
    }

    fun trackInvoiceOpened(id: Long, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.minusEvent(id, screenName), analytics)
    }

    fun trackInvoiceShared(id: Long, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.plusEvent(id, screenName), analytics)
    }

    fun trackCreditOpened(id: Long, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.updateEvent(id, screenName), analytics)
    }

    /**
     * The reason string goes through as given. This method and onPaymentSuccess below use the
     * pinePayment pair of factories.
     */
    fun onPaymentFailed(reason: String, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.pinePaymentFailedEvent(reason, screenName), analytics)
    }

    fun onPaymentSuccess(transactionId: String, screenName: String) {
        dispatchEvent(FarmerSaleAnalyticsEvents.pinePaymentSuccessEvent(transactionId, screenName), analytics)
    }

    /**
     * The only method that takes two ids. Both go to settleCreditEvent in the order given,
     * followed by the mode names and the screen name.
     */
    fun trackPaymentSplit(
        id: Long,
        secondaryId: Long,
        selectedPaymentModeNames: String,
        screenName: String
    ) {
        dispatchEvent(FarmerSaleAnalyticsEvents.settleCreditEvent(id, secondaryId, selectedPaymentModeNames, screenName), analytics)
    }
}
