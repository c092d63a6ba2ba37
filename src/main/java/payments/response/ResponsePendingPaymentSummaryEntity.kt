/*
 * Nullable summary of pending payments: the current order, intent and item counts, an expiry,
 * amounts kept as text, and an allocation flag.
 */
package payments.response

data class ResponsePendingPaymentSummaryEntity(
    val currentOrder: CurrentOrder?,
    val openIntentCount: Int?,
    val paymentExpiry: Long?,
    val totalPendingAmount: String?,
    val itemCount: Int?,
    val amountToAllocate: String?,
    val canAllocateFunds: Boolean?,
    val additionalIntentCount: Int?
)
