package payments.response

/**
 * Customers with open order intents, with the totals over all of them.
 */
data class CustomerOrderIntents(
    val bookingCount: String?,
    val orderCount: String?,
    val results: List<CustomerIntentResult>?,
    val totalPendingAmount: String?
) {
    data class CustomerIntentResult(
        val amount: String?,
        val bookingCount: String?,
        val coordinatorName: String?,
        val coordinatorPhone: String?,
        val name: String?,
        val orderCount: String?,
        val paymentExpiry: Long?,
        val ibCustomerId: String?,
        val partnerId: String?
    )
}
