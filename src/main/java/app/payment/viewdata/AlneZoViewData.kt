/*
 * Screen data for allocating an amount across orders: pending totals, the amounts to allocate and
 * still remaining (each raw and formatted), progress and permission flags, and dcInfo, which may
 * be null.
 */
package app.payment.viewdata

data class AlneZoViewData (
    val openIntentCount: String,
    val orders: AllocateOrdersData,
    val totalPendingAmount: String,
    val totalPendingAmountFormatted: String,
    val amountToAllocate: String,
    val remainingAmountToAllocate: String,
    val remainingAmountToAllocateFormatted: String,
    val allocationInProgress: Boolean,
    val canAllocateFunds: Boolean,
    val showDcInfo: Boolean,
    val dcInfo: DcInfoViewData?
)
