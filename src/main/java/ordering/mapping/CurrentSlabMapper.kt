/*
 * Turns a GarviDorEntity into the TbsGarviDorViewData shown for a scheme's current slab. Each slab
 * is formatted with the entity-level unit and discount type, and the delivered and to-be-delivered
 * volumes are added together. SlabFinderByValue uses that sum to pick the current slab, and its id
 * goes to SlabItemMapper as the selected slab. Volumes are formatted as rupees or as a quantity
 * with its unit, depending on slabType. The HTML terms are cut down to a two-item preview.
 */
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
 * Stateless apart from the three injected helpers, so one instance can map any number of entities.
 */
class CurrentSlabMapper(
    private val getFormattedSlabsUseCase: SlabItemMapper,
    private val getFormattedDiscountUseCase: DiscountFormatter,
    private val findCurrentOrderingSlabUseCase: SlabFinderByValue
) {

    /**
     * A null or numeric string is shown as rupees for the two value-based slab types; for any
     * other type, including null, it becomes the formatted number, a space and the unit.
     */
    private fun String?.formatSlabValue(slabType: String?, discountUOM: String?): String {
        return when (slabType) {
            "VALUE", "DATE_VALUE" -> this.formatWholeOrDecimal().formatRupee()
            else -> "${this.formatWholeOrDecimal()} $discountUOM"
        }
    }

    /**
     * Splitting on the closing tag means "<ul><li>A</li><li>B</li><li>C</li></ul>" gives four
     * pieces, and the preview becomes "<ul><li>A</li><li>B</li>". A lone "<li>A</li>" splits into
     * two pieces, so its preview is null. Two items split into three pieces, so they still get a
     * preview, equal to the full list.
     */
    private fun limitHtmlListItems(
        htmlString: String?,
    ): TermAndConditionViewData {
        // The truncated form keeps only the first two list items
        val truncatedContent: String? = htmlString?.split("</li>")
            ?.let { items ->
                if (items.size > 2) {
                    // The split removed each closing tag, so it is added back to both kept pieces.
                    items.subList(0, 2).joinToString("") { "$it</li>" }
                } else {
                    null
                }
            }

        // Read more is enabled for any non-null HTML, even when no preview exists; null input
        // gives null text and a disabled button.
        return TermAndConditionViewData(
            termsAndConditions = htmlString,
            topTwoTermAndCondition = truncatedContent,
            isReadMoreButtonEnable = htmlString != null,
        )
    }

    /**
     * A null maxKey, rate or discount becomes an empty string, and the empty discount is still
     * passed to the formatter rather than skipped.
     */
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

    /**
     * The slab list is built twice: once to look up the current slab and once for the returned
     * view data.
     */
    fun toCurrentSlabDetails(entity: GarviDorEntity): TbsGarviDorViewData {
        val slabs = entity.slabs.map { slab ->
            slab.toFormattedSlab(
                discountUOM = entity.uom,
                discountType = entity.discountType
            )
        }
        // Example: delivered "40" and to-be-delivered "15" give a combined value of 55, which is
        // the value matched against the slab ranges.
        val totalAwns = entity.deliveredVolume.toAmountValue().plus(
            entity.tobeDeliveredVolume.toAmountValue()
        )
        // The result may be null, in which case no slab id reaches either SlabItemMapper or the
        // view data.
        val selectedSlab = findCurrentOrderingSlabUseCase.findSlabByValue(
            eligibleSlabs = slabs, value = totalAwns
        )
        // A non-numeric creditedCashback becomes 0.0. The see-all button shows only when
        // variantIds is non-null and non-empty, and those ids are joined with commas.
        return TbsGarviDorViewData(
            id = entity.id,
            name = entity.name,
            description = entity.description ?: "--",
            slabs = entity.slabs.map { slab ->
                slab.toFormattedSlab(
                    discountUOM = entity.uom,
                    discountType = entity.discountType
                )
            },
            formattedSlabs = getFormattedSlabsUseCase.mapSlabs(
                slabs = entity.slabs,
                slabType = entity.slabType,
                discountType = entity.discountType,
                rateType = entity.bookingAmountType,
                uom = entity.uom,
                selectedSlabId = selectedSlab?.id
            ),
            orderingStartDate = entity.orderingStartDate,
            orderingEndDate = entity.orderingEndDate,
            uom = entity.uom,
            isUserRegistered = entity.isUserRegistered,
            schemeStatus = entity.schemeStatus,
            termsAndConditions = limitHtmlListItems(entity.termsAndConditions),
            delivered = entity.deliveredVolume ?: "",
            tobeDelivered = entity.tobeDeliveredVolume ?: "",
            deliveredFormatted = entity.deliveredVolume.formatSlabValue(
                slabType = entity.slabType, discountUOM = entity.uom
            ),
            tobeDeliveredFormatted = entity.tobeDeliveredVolume.formatSlabValue(
                slabType = entity.slabType, discountUOM = entity.uom
            ),
            accumulatedCashback = entity.accumulatedCashback
                ?.formatWholeOrDecimal()
                ?.formatRupee(),
            creditedCashback = entity.creditedCashback?.toDoubleOrNull() ?: 0.0,
            benefitPassDate = entity.benefitPassDate ?: "",
            discountType = entity.discountType,
            selectedSlabId = selectedSlab?.id ?: null,
            slabType = entity.slabType,
            productVariants = entity.variantIds?.joinToString(",") ?: "",
            seeAllButtonVisible = (entity.variantIds != null && entity.variantIds.isNotEmpty())
        )
    }

}
