/*
 * Turns slab entities into display rows for the slab table. Range labels depend on slab type,
 * discounts go through DiscountFormatter, and booking rates depend on rate type. A row counts as
 * selected when it is the chosen slab or already has a booked quantity or amount above zero.
 */
package ordering.slabs

import app.booking.viewdata.FormattedSlabViewData
import app.entity.SlabEntity
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.extensions.toDoubleOrZero
import com.solrotec.presentation.garvidor.states.convertDateFormat

class SlabItemMapper(
    private val getFormattedDiscountUseCase: DiscountFormatter,
) {

    fun mapSlabs(
        slabs: List<SlabEntity>,
        slabType: String,
        discountType: String,
        rateType: String?,
        uom: String,
        selectedSlabId: String?,
    ): List<FormattedSlabViewData> {
        // The slab field stays null for a slab with no max key, while lastSlab always carries the
        // full label. A bookedQty of "12" with unit "kg" reads "12 kg", and a zero or missing
        // quantity reads "-".
        return slabs.map { slab ->

            FormattedSlabViewData(
                id = slab.id,
                slab = if (slab.maxKey == null) null
                else getSlabRangeFull(slab, slabType, uom),
                lastSlab = getSlabRangeFull(slab, slabType, uom),
                discount = getFormattedDiscountUseCase.formatDiscount(
                    discountValue = slab.discountValue.orEmpty(),
                    uom = uom,
                    discountType = discountType),
                bookingAmount = getRate(
                    rate = slab.bookingAmountRate.orEmpty(),
                    uom = uom,
                    rateType = rateType),
                isSelected = slab.id == selectedSlabId || (slab.bookedQty?.toDoubleOrNull().toDoubleOrZero() > 0
                        || (slab.bookedAmount.toDoubleOrZero()) > 0),
                bookedQty = getFormattedBookedQty(slab.bookedQty, uom),
                bookedAmount = slab.bookedAmount.toDoubleOrZero(),
            )
        }
    }

    private fun getFormattedBookedQty(bookedQty: String?, uom: String) =
        if (bookedQty?.toDoubleOrNull().toDoubleOrZero() > 0) "$bookedQty $uom"
        else "-"

    // Range label formatted by slab type: a single value when there is no max key, else "min - max".
    private fun getSlabRangeFull(
        slab: SlabEntity,
        slabType: String,
        uom: String,
    ): String {
        val minKey = slab.minKey
        val maxKey = slab.maxKey

        // Single slab cases
        if (maxKey == null) {
            // Without a max key, DATE_VALUE is shown as a rupee value just like VALUE, whereas a
            // DATE_VALUE range is shown as two dates below.
            return when (slabType) {
                "QUANTITY", "AMOUNT" -> "${minKey} $uom"
                "DATE_VALUE", "VALUE" -> minKey.formatRupee()
                "DATE" -> convertDateFormat(minKey, "dd MMM",
                    "dd-MM-yyyy")
                else -> ""
            }
        }

        // Range slab cases
        return when (slabType) {
            "QUANTITY", "AMOUNT" -> "$minKey - $maxKey $uom"
            "DATE_VALUE", "DATE" -> {
                // Both ends go through convertDateFormat with the same two patterns and are joined
                // with " - ".
                val formattedMinDate = convertDateFormat(minKey, "dd MMM",
                    "dd-MM-yyyy")
                val formattedMaxDate = convertDateFormat(maxKey, "dd MMM",
                    "dd-MM-yyyy")

                "$formattedMinDate - $formattedMaxDate"
            }
            "VALUE" -> {
                "${minKey.formatRupee()} - ${maxKey.formatRupee()}"
            }
            else -> ""
        }
    }


    /**
     * Formats the booking rate: FIXED gives the rupee rate followed by "/" and the unit, DYNAMIC
     * gives the rupee rate alone, and a null or other type gives an empty string.
     */
    private fun getRate(
        rate: String,
        uom: String,
        rateType: String?,
    ): String {
        return when (rateType) {
            "FIXED" -> rate.formatRupee() + "/" + uom
            "DYNAMIC" -> rate.formatRupee()
            else -> ""
        }
    }
}
