package payments.response

/**
 * Money received, allocated either to one pending order or to the outstanding amount.
 */
data class AllocationRequest(
    val orderId: String? = null,
    val outstandingAmount: String? = null
)
