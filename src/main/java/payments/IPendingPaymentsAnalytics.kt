/*
 * The host app implements this to report pending-payment events. Three customer callbacks carry
 * view data, and the remaining events pass flat arguments for screen landings and clicks. Amounts
 * and the expiry time come already formatted as Strings, counts come as Ints, and every event
 * after the customer callbacks ends with partnerId.
 */
package payments

import app.payment.viewdata.CustomerOrderIntentViewData
import app.payment.viewdata.CustomerViewData

/**
 * The analytics events of the pending-payments screens, sent by the host app.
 */
interface IPendingPaymentsAnalytics {

    /**
     * Both a change and a first receipt of customer data pass the same CustomerViewData type.
     */
    fun onCustomerDataChanged(customerData: CustomerViewData)

    fun onCustomerDataReceived(customerData: CustomerViewData)

    fun onCustomerOrderIntentChanged(customerOrderIntentViewData: CustomerOrderIntentViewData)

    fun landedOnPaymentConfirmationPage(
        currentOrderAmount: String,
        openIntentType: String,
        totalPendingAmount: String,
        numberOfOpenIntents: Int,
        expiryTimeLeft: String,
        partnerId: String
    )

    /**
     * These three clicks send only the partner id.
     */
    fun clickedOnViewDetails(partnerId: String)

    fun clickedOnGotoOrderHistory(partnerId: String)

    fun clickedOnGotoSchemeDetails(partnerId: String)

    fun clickedOnAllocateToOrder(
        screenName: String,
        receivedAmount: String,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        partnerId: String
    )

    fun clickedOnViewAllOrders(
        screenName: String,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        partnerId: String
    )

    /**
     * absIntentsCount and prepaidOrdersIntentCount appear together here, in
     * onSettleOutstandingSelected and in onViewAccountDetailsClicked.
     */
    fun landedOnOpenIntentListScreen(
        pendingAllocationScreen: Boolean,
        openIntentCount: Int,
        totalPendingAmount: String,
        receivedAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    )

    /**
     * The chosen intent's amount and SKU count are sent together with the number and pending
     * amount of the other open intents.
     */
    fun onOpenIntentSelected(
        totalPendingAmount: String,
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        numberOfOtherOpenIntent: Int,
        pendingPaymentAmountForOtherOpenIntents: String,
        receivedAmount: String,
        partnerId: String
    )

    /**
     * Only here is expiryTimeLeft nullable.
     */
    fun confirmAllocationClicked(
        amountAllocatedTo: String,
        totalPendingAmount: String,
        expiryTimeLeft: String?,
        openIntentAmount: String,
        numberOfSkus: Int,
        numberOfOtherOpenIntent: Int,
        pendingPaymentAmountForOtherOpenIntents: String,
        receivedAmount: String,
        partnerId: String
    )

    /**
     * Only here is openIntentCount a String; every other event passes it as an Int.
     */
    fun onSettleOutstandingSelected(
        receivedAmount: String,
        openIntentCount: String,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    )

    fun onProductCardClicked(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        partnerId: String
    )

    fun onViewAccountDetailsClicked(
        pendingAllocationScreen: Boolean,
        openIntentCount: Int,
        totalPendingAmount: String,
        expiryTimeLeft: String,
        absIntentsCount: Int,
        prepaidOrdersIntentCount: Int,
        partnerId: String
    )

    /**
     * clickedOnCancel and onConfirmCancel take the same arguments in the same order.
     */
    fun clickedOnCancel(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        screenName: String,
        partnerId: String
    )

    fun onConfirmCancel(
        expiryTimeLeft: String,
        openIntentType: String,
        openIntentAmount: String,
        numberOfSkus: Int,
        screenName: String,
        partnerId: String
    )
}
