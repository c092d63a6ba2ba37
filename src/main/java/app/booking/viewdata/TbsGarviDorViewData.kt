/*
 * Immutable data class holding display values: raw and formatted slab lists, ordering dates,
 * delivery amounts, cashback figures, terms and flags. Being a data class, it gets equals,
 * hashCode, copy and componentN from every constructor property, so two instances are equal only
 * when all fields match.
 */
package app.booking.viewdata

/**
 * Only creditedCashback is numeric, while termsAndConditions, accumulatedCashback and
 * selectedSlabId may be null.
 */
data class TbsGarviDorViewData(
    val id: String,
    val name: String,
    val description: String,
    val slabs: List<SlabViewData>,
    val formattedSlabs: List<FormattedSlabViewData>,
    val orderingStartDate: String,
    val orderingEndDate: String,
    val uom: String,
    val isUserRegistered: Boolean,
    val schemeStatus: String,
    val termsAndConditions: TermAndConditionViewData?,
    val delivered: String,
    val tobeDelivered: String,
    val deliveredFormatted: String,
    val tobeDeliveredFormatted: String,
    val accumulatedCashback: String?,
    val creditedCashback: Double,
    val benefitPassDate: String,
    val discountType: String,
    val selectedSlabId: String?,
    val slabType: String,
    val productVariants: String,
    val seeAllButtonVisible: Boolean,
)
