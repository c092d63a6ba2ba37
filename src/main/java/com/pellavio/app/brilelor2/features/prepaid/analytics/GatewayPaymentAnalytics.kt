/*
 * Records payment-gateway analytics through the injected AnalyticsInteractor, keeping no other
 * state. The success and failure callbacks both go through one private builder. It emits a single
 * "Razorpay Payment Response Received" event with the shared order and gateway identifiers, a
 * device timestamp and a status string, then runs a caller-supplied block to add extra fields.
 * Failure adds an error code and the raw response, while success adds nothing. Opening the payment
 * page sends a separate "Payment Page Viewed" event.
 */
package com.pellavio.app.brilelor2.features.prepaid.analytics

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class GatewayPaymentAnalytics(
    private val analyticsInteract: AnalyticsInteractor
) {

    /**
     * Sharing this builder gives success and failure events the same set of keys, and only
     * "Status" tells them apart. The addExtraProperty block runs on the same
     * TrackingData.ScreenView receiver, after all the common fields have been added.
     */
    private fun logPaymentEvent(
        cartType: String?,
        amount: String?,
        ibTxnId: Long,
        ibAcquirerOrderId: String?,
        ibOrderRequestId: String?,
        gatewayPaymentId: String?,
        gatewayOrderId: String?,
        partnerId: String?,
        paymentStatus: String,
        addExtraProperty: (TrackingData.ScreenView.() -> Unit)
    ) {
        analyticsInteract.trackEvent("Razorpay Payment Response Received") {
            addString("Cart Type", cartType)
            addLong("IB Transaction ID", ibTxnId)
            addString("IB Acquirer Order ID", ibAcquirerOrderId)
            addString("IB Order Request ID", ibOrderRequestId)
            addString("Amount", amount)
            addString("Order ID", gatewayOrderId)
            addString("Pay ID", gatewayPaymentId)
            // The timestamp is taken when the event is logged on the device, not when the gateway
            // produced its response.
            addLong("Device Time Stamp", System.currentTimeMillis())
            addString("Partner ID", partnerId)
            addString("Status", paymentStatus)
            addExtraProperty()
        }
    }

    fun onPaymentGatewayFailed(
        cartType: String?,
        amount: String?,
        ibTxnId: Long,
        ibAcquirerOrderId: String?,
        ibOrderRequestId: String?,
        gatewayPaymentId: String?,
        gatewayOrderId: String?,
        partnerId: String?,
        gatewayErrorCode: Int,
        response: String?,
    ) {
        // The failure status comes from the literal "Failed" here. Any dashboard filtering on
        // "Status" depends on this exact string.
        logPaymentEvent(
            cartType = cartType,
            amount = amount,
            ibTxnId = ibTxnId,
            ibAcquirerOrderId = ibAcquirerOrderId,
            ibOrderRequestId = ibOrderRequestId,
            gatewayPaymentId = gatewayPaymentId,
            gatewayOrderId = gatewayOrderId,
            partnerId = partnerId,
            paymentStatus = "Failed"
        ) {
            // The gateway error code is sent as an int, and the response string may be null.
            addInt("Error Code", gatewayErrorCode)
            addString("Error Response", response)
        }
    }

    /**
     * The cartType is recorded under the "Previous Screen Name" key rather than under "Cart Type".
     */
    fun onPaymentGatewayPageOpen(cartType: String) {
        analyticsInteract.trackEvent("Payment Page Viewed") {
            addString("Previous Screen Name", cartType)
        }
    }

    fun onPaymentGatewaySuccess(
        cartType: String?,
        amount: String?,
        ibTxnId: Long,
        ibAcquirerOrderId: String?,
        ibOrderRequestId: String?,
        gatewayPaymentId: String?,
        gatewayOrderId: String?,
        partnerId: String?
    ) {
        // The empty block adds nothing, so a success event carries only the common fields with
        // "Status" set to "Success".
        logPaymentEvent(
            cartType = cartType,
            amount = amount,
            ibTxnId = ibTxnId,
            ibAcquirerOrderId = ibAcquirerOrderId,
            ibOrderRequestId = ibOrderRequestId,
            gatewayPaymentId = gatewayPaymentId,
            gatewayOrderId = gatewayOrderId,
            partnerId = partnerId,
            paymentStatus = "Success"
        ) {
        }
    }
}
