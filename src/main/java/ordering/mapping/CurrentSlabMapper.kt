package ordering.mapping

import amount.toAmountValue
import app.booking.viewdata.TbsGarviDorViewData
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
            termsAndConditions = htmlString,
            topTwoTermAndCondition = truncatedContent,
            isReadMoreButtonEnable = htmlString != null,
        )
    }

    private fun SlabEntity.toFormattedSlab(
        discountUOM: String,
        discountType: String
    ): SlabViewData {
        return SlabViewData(
            id = this.id,
            minKey = this.minKey,
            maxKey = this.maxKey ?: "",
            bookingAmountRate = this.bookingAmountRate ?: "",
            discountValue = this.discountValue ?: "",
            discountFormatted = getFormattedDiscountUseCase.formatDiscount(
                discountValue = this.discountValue ?: "",
                uom = discountUOM,
                discountType = discountType
            )
        )
    }

    fun toCurrentSlabDetails(it: GarviDorEntity): TbsGarviDorViewData {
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
            eligibleSlabs = slabs, value = totalAwns
        )
        // Unlike the plan details mapping, slabType is used as received, with no DATE and PERCENT
        // remapping. The quantities are passed through raw, with empty strings for missing values.
        return TbsGarviDorViewData(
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
                rateType = it.bookingAmountType,
                uom = it.uom,
                selectedSlabId = selectedSlab?.id
            ),
            orderingStartDate = it.orderingStartDate,
            orderingEndDate = it.orderingEndDate,
            uom = it.uom,
            isUserRegistered = it.isUserRegistered,
            schemeStatus = it.schemeStatus,
            termsAndConditions = limitHtmlListItems(it.termsAndConditions),
            delivered = it.deliveredVolume ?: "",
            tobeDelivered = it.tobeDeliveredVolume ?: "",
            deliveredFormatted = it.deliveredVolume.formatSlabValue(
                slabType = it.slabType, discountUOM = it.uom
            ),
            tobeDeliveredFormatted = it.tobeDeliveredVolume.formatSlabValue(
                slabType = it.slabType, discountUOM = it.uom
            ),
            accumulatedCashback = it.accumulatedCashback
                ?.formatWholeOrDecimal()
                ?.formatRupee(),
            creditedCashback = it.creditedCashback?.toDoubleOrNull() ?: 0.0,
            benefitPassDate = it.benefitPassDate ?: "",
            discountType = it.discountType,
            selectedSlabId = selectedSlab?.id ?: null,
            slabType = it.slabType,
            productVariants = it.variantIds?.joinToString(",") ?: "",
            seeAllButtonVisible = (it.variantIds != null && it.variantIds.isNotEmpty())
        )
    }

}
