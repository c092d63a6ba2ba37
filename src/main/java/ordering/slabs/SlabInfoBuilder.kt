/*
 * Builds the book-more nudge for the selected slab: whether it is the last slab, how much more is
 * needed to reach the next slab, and the discount labels of both slabs.
 * GetQtyToReachNextSlabUseCase computes the gap from the next slab's min key and the booked
 * quantity. DiscountFormatter formats both discounts with one shared unit and discount type. Value
 * slabs show the gap with a rupee sign, and other slabs show it with the unit.
 */
package ordering.slabs

import app.booking.viewdata.BookMoreNudgeViewData
import app.booking.viewdata.SlabViewData
import com.solrotec.presentation.extensions.toDoubleOrZero

class SlabInfoBuilder(
    private val getQtyToReachNextSlabUseCase: GetQtyToReachNextSlabUseCase,
    private val getFormattedDiscountUseCase: DiscountFormatter,
) {
    fun buildSlabInfo(
        qtyToBook: String?,
        selectedSlabId: String?,
        slabs: List<SlabViewData>,
        uom: String,
        discountType: String,
        slabType: String,
    ): BookMoreNudgeViewData? {
        // No selected slab means no nudge.
        if (selectedSlabId == null) return null

        // Example: with ids a, b and c and b selected, the index is 1, b is not the last slab, and
        // c is the next slab whose min key is the target.
        val slabIndex = slabs.indexOfLast { it.id == selectedSlabId }
        val isLastSlab = slabIndex == slabs.lastIndex

        val nextSlab = slabs.getOrNull(slabIndex + 1)
        val nextSlabQty = nextSlab?.minKey?.toDoubleOrNull()

        val bookedQty = qtyToBook?.toDoubleOrNull().toDoubleOrZero()

        val qtyToReachNextSlab = getQtyToReachNextSlabUseCase.getQtyToReachNextSlab(
            minQty = nextSlabQty,
            availableQty = bookedQty,
            isLastSlab = isLastSlab,
        )
        // An id missing from the list gives index -1, so the current slab is null and its discount
        // is formatted from an empty value.
        val currentSlab = slabs.getOrNull(slabIndex)
        val currentCashback = getFormattedDiscountUseCase.formatDiscount(
            discountValue = currentSlab?.discountValue.orEmpty(),
            uom = uom,
            discountType = discountType,
        )
        val nextCashback = getFormattedDiscountUseCase.formatDiscount(
            discountValue = nextSlab?.discountValue.orEmpty(),
            uom = uom,
            discountType = discountType,
        )
        val qtyToReachNextSlabWithUom = when (slabType) {
            "VALUE", "DATE_VALUE" -> "₹$qtyToReachNextSlab"
            else -> "$qtyToReachNextSlab $uom"
        }
        return BookMoreNudgeViewData(
            currentCashback = currentCashback,
            nextCashBack = nextCashback,
            qtyToReachNextSlab = qtyToReachNextSlab,
            isLastSlab = isLastSlab,
            qtyToReachNextSlabWithUom = qtyToReachNextSlabWithUom,
        )
    }
}
