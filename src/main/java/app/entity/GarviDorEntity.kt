/*
 * Holds one scheme's slabs, products, booking and ordering windows, and the user's booking,
 * delivery and cashback figures as immutable values.
 */
package app.entity

/**
 * Dates, quantities and amounts stay strings, so nothing is parsed or range-checked here; nullable
 * fields may be absent and callers must handle null. Generated equality compares every field,
 * lists included.
 */
data class GarviDorEntity(
    val id: String,
    val name: String,
    val description: String?,
    val slabs: List<SlabEntity>,
    val bookingStartDate: String,
    val bookingEndDate: String,
    val orderingStartDate: String,
    val orderingEndDate: String,
    val uom: String,
    val products: List<ProductEntity>,
    val isUserRegistered: Boolean,
    val schemeStatus: String,
    val bookedQuantity: String?,
    val bookingAmount: String?,
    val bookingOrderStatus: String?,
    val bookedProducts: List<BookedProductEntity>?,
    val termsAndConditions: String?,
    val deliveredVolume: String?,
    val tobeDeliveredVolume: String?,
    val accumulatedCashback: String?,
    val creditedCashback: String?,
    val bookedSlabId: String?,
    val benefitPassDate: String?,
    val discountType: String,
    val slabType: String,
    val bookingAmountType: String?,
    val pendingBookings: List<PendingBookingEntity>?,
    val usedAmount: String?,
    val unusedAmount: String?,
    val variantIds: List<String>?,
    val transferChatDescription: String?,
    val canTransferAmount: Boolean?
)
