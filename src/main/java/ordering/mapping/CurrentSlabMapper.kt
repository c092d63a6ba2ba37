package ordering.mapping

import amount.toAmountValue
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.SlabViewData
import app.booking.viewdata.TermAndConditionViewData
import app.entity.GarviDorEntity
import app.entity.SlabEntity
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.extensions.formatWholeOrDecimal
import ordering.slabs.DiscountFormatter
import ordering.slabs.SlabFinderByValue
import ordering.slabs.SlabItemMapper

/**
 * Builds the current-slab view by locating the slab that matches the combined delivered and
 * to-be-delivered volume.
 */
class CurrentSlabMapper(
    private val getFormattedSlabsUseCase: SlabItemMapper,
    private val getFormattedDiscountUseCase: DiscountFormatter,
    private val findCurrentOrderingSlabUseCase: SlabFinderByValue
) {

    /**
     * VALUE and DATE_VALUE slabs show the volume as a rupee amount. Other types show the number
     * followed by the discount unit.
     */
    private fun String?.formatSlabValue(slabType: String?, discountUOM: String?): String {
        return when (slabType) {
            "VALUE", "DATE_VALUE" -> this.formatWholeOrDecimal().formatRupee()
            else -> "${this.formatWholeOrDecimal()} $discountUOM"
        }
    }

    private fun limitHtmlListItems(
        htmlString: String?,
    ): TermAndConditionViewData {
        // The truncated form keeps only the first two list items
        val truncatedContent: String? = htmlString?.split("</li>")
            ?.let { items ->
                if (items.size > 2) {
                    items.subList(0, 2).joinToString("") { "$it</li>" }
                } else {
                    null
                }
            }

        return TermAndConditionViewData(
            htmlContent = htmlString,
            truncatedContent = truncatedContent,
            showTruncateButton = htmlString != null,
        )
    }

    private fun SlabEntity.toFormattedSlab(
        discountUOM: String,
        discountType: String
    ): SlabViewData {
        return SlabViewData(
            slabId = this.id,
            minKey = this.minKey,
            maxKey = this.maxKey ?: "",
            bookingAmountRate = this.bookingAmountRate ?: "",
            value = this.discountValue ?: "",
            discount = getFormattedDiscountUseCase.formatDiscount(
                value = this.discountValue ?: "",
                discountUOM = discountUOM,
                discountType = discountType
            )
        )
    }

    fun toCurrentSlabDetails(it: GarviDorEntity): GarviDorViewData {
        val slabs = it.slabs.map { slab ->
            slab.toFormattedSlab(
                discountUOM = it.uom,
                discountType = it.discountType
            )
        }
        // The slab is chosen by total volume, delivered plus still to be delivered, not by
        // delivered volume alone.
        val totalAwns = it.deliveredVolume.toAmountValue().plus(
            it.tobeDeliveredVolume.toAmountValue()
        )
        // Searches the formatted slabs. A null result leaves both the highlighted slab and
        // selectedSlabId unset.
        val selectedSlab = findCurrentOrderingSlabUseCase.findSlabByValue(
            slabs = slabs, awns = totalAwns
        )
        // Unlike the plan details mapping, slabType is used as received, with no DATE and PERCENT
        // remapping. The quantities are passed through raw, with empty strings for missing values.
        return GarviDorViewData(
            id = it.id,
            name = it.name,
            description = it.description ?: "--",
            slabs = it.slabs.map { slab ->
                slab.toFormattedSlab(
                    discountUOM = it.uom,
                    discountType = it.discountType
                )
            },
            formattedSlabs = getFormattedSlabsUseCase.mapSlabs(
                slabs = it.slabs,
                slabType = it.slabType,
                discountType = it.discountType,
                bookingAmountType = it.bookingAmountType,
                uom = it.uom,
                bookedSlabId = selectedSlab?.slabId
            ),
            orderingStartDate = it.orderingStartDate,
            orderingEndDate = it.orderingEndDate,
            uom = it.uom,
            isUserRegistered = it.isUserRegistered,
            schemeStatus = it.schemeStatus,
            termsAndConditions = limitHtmlListItems(it.termsAndConditions),
            deliveredQuantity = it.deliveredVolume ?: "",
            forwardAwns = it.tobeDeliveredVolume ?: "",
            currentCashback = it.deliveredVolume.formatSlabValue(
                slabType = it.slabType, discountUOM = it.uom
            ),
            forwardCashback = it.tobeDeliveredVolume.formatSlabValue(
                slabType = it.slabType, discountUOM = it.uom
            ),
            accumulatedCashback = it.accumulatedCashback
                ?.formatWholeOrDecimal()
                ?.formatRupee(),
            creditedCashback = it.creditedCashback?.toDoubleOrNull() ?: 0.0,
            benefitPassDate = it.benefitPassDate ?: "",
            discountType = it.discountType,
            selectedSlabId = selectedSlab?.slabId ?: null,
            slabType = it.slabType,
            variantIds = it.variantIds?.joinToString(",") ?: "",
            hasVariant = (it.variantIds != null && it.variantIds.isNotEmpty())
        )
    }

}
