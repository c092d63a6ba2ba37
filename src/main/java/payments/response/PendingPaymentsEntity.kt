/*
 * Immutable holders for a pending-payments response: totals and counts, orders that each list
 * their products, and optional DcInfo contact details.
 */
package payments.response

/**
 * Only orders is non-null. Amounts and two of the counts come as Strings, so callers must
 * null-check them and parse them.
 */
data class PendingPaymentsEntity(
    val openIntentCount: Int?,
    val orders: List<Order>,
    val totalPendingAmount: String?,
    val amountToAllocate: String?,
    val allocationInProgress: Boolean?,
    val orderCount: String?,
    val bookingCount: String?,
    val dcInfo: DcInfo?,
    val canAllocateFunds: Boolean?,
) {
    /**
     * The products list is non-null, unlike every other field in Order.
     */
    data class Order(
        val amount: String?,
        val pendingAmount: String?,
        val createdAt: Long?,
        val id: String?,
        val products: List<Product>,
        val type: String?,
        val orderId: String?,
        val schemeId: String?,
        val name: String?,
        val paymentExpiry: Long?
    ) {
        data class Product(
            val image: String?,
            val name: String?
        )
    }

    data class DcInfo(
        val name: String?,
        val phone: String?,
        val image: String?
    )
}
