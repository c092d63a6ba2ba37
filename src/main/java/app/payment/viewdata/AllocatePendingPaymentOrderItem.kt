package app.payment.viewdata

/**
 * isSelectedForAllocation overrides the base property, so the two always agree, even after copy().
 * Pending amount is kept both raw and formatted.
 */
data class AllocatePendingPaymentOrderItem(
    val id: String,
    val pendingAmount: String,
    val pendingAmountFormatted: String,
    val amountAllocatedFormatted: String,
    val products: ProductsData,
    val type: String,
    val showMoreVisible: Boolean,
    val showMoreCountLabel: String,
    val tag: Int?,
    val pendingOrderData: PaymentListItem?,
    val paymentExpiry: Long,
    override val isSelectedForAllocation: Boolean,
    val isEnabledForAllocation: Boolean,
    val isExpired: Boolean,
    val cancelButtonLabel: Int,
    val confirmButtonLabel: Int,
    val readyToConfirmLabel: Int
) : AllocationItemBase(isSelectedForAllocation)
