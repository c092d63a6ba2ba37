/*
 * Builds the progress-bar data for ordering slabs. getSlabDetails checks the slab type and the
 * selected slab, and keeps only the slabs up to the selected one. It works out the value being
 * ordered, asks the slab finder which slab that value falls in, and gets the amount still needed
 * for the next slab. buildResult adds formatted discount and value texts from the injected
 * formatters, and buildSlabItems spreads the value across the slabs to fill each segment. A null
 * result means there is no progress data for this input.
 */
package ordering.slabs

import app.booking.viewdata.OrderingProgressViewData
import app.booking.viewdata.SlabProgressViewData
import app.booking.viewdata.SlabViewData
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.extensions.toDoubleOrZero
import com.solrotec.presentation.extensions.toIntOrZero

class SlabDetailsUseCase(
    private val findCurrentOrderingSlabUseCase: SlabFinderByValue,
    private val getQtyToReachNextSlabUseCase: GetQtyToReachNextSlabUseCase,
    private val getFormattedDiscountUseCase: DiscountFormatter,
    private val getFormattedValueToReachNextSlab: SlabValueFormatter,
) {

    fun getSlabDetails(
        slabs: List<SlabViewData>,
        selectedSlabId: String?,
        uom: String,
        primaryValue: String?,
        secondaryValue: String?,
        slabType: String,
        discountType: String,
        value: Double? = null
    ): OrderingProgressViewData? {
        val typeForSlabs = listOf(
            "AMOUNT",
            "VALUE",
            "QUANTITY",
            "DATE_VALUE"
        )
        // Any other slab type gives no progress data.
        if (slabType !in typeForSlabs) {
            return null
        }
        val currentSlabIndex = slabs.indexOfFirst { it.id == selectedSlabId }
        // An unknown or null selected id also gives null. Past this point nextSlabs always holds
        // at least one slab, so last() and minOf below never see an empty list.
        if (currentSlabIndex == -1) {
            return null
        }
        // Slabs up to and including the selected one
        val nextSlabs = slabs.take(currentSlabIndex + 1)
        // The explicit value is used only for VALUE and DATE_VALUE. Otherwise the primary and
        // secondary strings are parsed and added together.
        val selectedProductValue =
            if (value != null && (slabType == "VALUE" || slabType == "DATE_VALUE")) {
                value
            } else {
                ((primaryValue?.toDoubleOrNull().toDoubleOrZero()) + (secondaryValue?.toDoubleOrNull()
                    .toDoubleOrZero())).toDoubleOrZero()
            }

        val currentSlab = findCurrentOrderingSlabUseCase.findSlabByValue(
            eligibleSlabs = nextSlabs,
            value = selectedProductValue,
        )

        val isCurrentSlabLast = nextSlabs.last() == currentSlab
        // If the finder returns no slab, indexOf gives -1, so the next slab becomes the first one
        // kept.
        val nextSlabIndex = nextSlabs.indexOf(currentSlab) + 1
        // This is null when the current slab is the last one kept.
        val nextSlab = nextSlabs.getOrNull(nextSlabIndex)
        val qtyToReachNextSlab = getQtyToReachNextSlabUseCase.getQtyToReachNextSlab(
            minQty = nextSlab?.minKey?.toDoubleOrNull(),
            availableQty = selectedProductValue,
            isLastSlab = isCurrentSlabLast,
        )

        val progressList = buildResult(
            slabs = nextSlabs,
            uom = uom,
            currentSlab = currentSlab,
            nextSlab = nextSlab,
            isLastSlab = isCurrentSlabLast,
            availableQty = selectedProductValue,
            discountType = discountType,
            qtyToReachNextSlab = qtyToReachNextSlab,
            slabType = slabType
        )

        return progressList
    }

    private fun buildResult(
        slabs: List<SlabViewData>,
        uom: String,
        isLastSlab: Boolean,
        qtyToReachNextSlab: String,
        currentSlab: SlabViewData?,
        nextSlab: SlabViewData?,
        availableQty: Double,
        discountType: String,
        slabType: String
    ): OrderingProgressViewData {
        // On the last slab its own discount is shown; before that, the discount of the next slab
        // to reach is shown.
        val discountValue =
            if (isLastSlab) currentSlab?.discountValue else nextSlab?.discountValue
        val formattedDiscount = getFormattedDiscountUseCase.formatDiscount(
            discountValue = discountValue ?: "",
            uom = uom,
            discountType = discountType
        )
        val progressList = buildSlabItems(
            slabs = slabs,
            availableQty = availableQty,
            uom = uom,
            discountType = discountType
        )

        val formattedValueToReachNextSlab = getFormattedValueToReachNextSlab.formatValueToReach(
            slabType = slabType,
            valueToReachNextSlab = qtyToReachNextSlab,
            uom = uom
        )

        val minKey = slabs.minOf { it.minKey.toIntOrNull().toIntOrZero() }
        // This becomes true once the value meets the smallest minKey; for example, minKeys 10 and
        // 50 with a value of 12 give true.
        val isSlabReached = availableQty >= minKey
        // No nudge text is shown for fixed discount amounts or on the last slab.
        val isShowTextNudge =
            !(discountType == "DISCOUNT_AMOUNT" || isLastSlab)

        return OrderingProgressViewData(
            orderingProgressList = progressList,
            isLastSlab = isLastSlab,
            valueToReachNextSlab = formattedValueToReachNextSlab,
            uom = uom,
            discount = formattedDiscount,
            anySlabReached = isSlabReached,
            showTextNudge = isShowTextNudge
        )
    }

    private fun buildSlabItems(
        slabs: List<SlabViewData>,
        availableQty: Double,
        uom: String,
        discountType: String?
    ): List<SlabProgressViewData> {
        // Counting starts one below the first minKey, so that slab's own minimum fills one unit;
        // for example, minKey 10 and value 15 leave remaining at 6.
        val baseMin = slabs.firstOrNull()?.minKey?.toIntOrNull()?.minus(1)
        var remaining = availableQty - baseMin.toIntOrZero()
        // Every segment gets the same width, whatever its key range.
        val equalWeight = 1f / slabs.size
        return slabs.map { slab ->
            // Width of the slab; an open-ended slab takes whatever remains
            val slabLimit = when (val maxKey = slab.maxKey) {
                null -> remaining.toInt()
                else -> maxKey.toIntOrNull().toIntOrZero() - slab.minKey.toIntOrNull().toIntOrZero() + 1
            }
            // Filled fraction of this slab
            val discountValue: Number = if (remaining > 0) {
                val slabLimitValue = slabLimit.toDouble()
                remaining.coerceAtMost(slabLimitValue) / slabLimitValue
            } else {
                0
            }
            // The leftover carries to the next slab; here 6 - 11 leaves -5, so every later slab
            // shows 0.
            remaining -= slabLimit
            SlabProgressViewData(
                id = slab.id,
                totalSlabWidth = equalWeight,
                slabProgress = discountValue.toFloat().coerceAtLeast(0f),
                bookingAmountRate = slab.bookingAmountRate,
                discountValue = when (discountType) {
                    "PERCENT" -> "${slab.discountValue}%"
                    "DISCOUNT_AMOUNT" -> slab.discountValue.formatRupee()
                    "PER_UNIT" -> "${slab.discountValue.formatRupee()}/$uom"
                    else -> ""
                }, uom = uom
            )
        }
    }
}
