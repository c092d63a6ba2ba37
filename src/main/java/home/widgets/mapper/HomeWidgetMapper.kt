/*
 * Turns home-screen entities into the view data the UI renders: new-home widgets, common widgets,
 * pending-farmer and pending-payment widgets, banners and schemes. Text is clipped to the lengths
 * in the companion constants, and missing strings become empty text or a placeholder. Schemes are
 * the involved path: slab entities become SlabViewData, and the injected slab helpers work out the
 * current ordering slab, what is left to reach the next one and the formatted discounts. Date
 * strings are parsed through DateTimeUtils, either reformatted for display or turned into epoch
 * seconds. The mapper keeps no mutable state of its own; the scheme timer flag also depends on the
 * current clock.
 */
package home.widgets.mapper

import com.brilelor.androidbase.helper.CollectionStringUtils
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.extensions.toIntOrZero
import com.pellavio.app.brilelor2.features.home.entities.AbsProductEntity
import com.pellavio.app.brilelor2.features.home.entities.CommonWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.NewHomeWidgetsEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingFarmersWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingPaymentsHomeWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.SchemeEntity
import com.pellavio.app.brilelor2.features.home.entities.SchemeSlabEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableBannersEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableSchemeEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeCarousalWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeCategoryWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeProductWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.NewHomeWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.presentation.model.AbsProductViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.OrderingProgressViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingFarmersWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingPaymentsHomeWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.ScrollableBannersViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.ScrollableSchemeViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCarousalWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCarousalWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetItemViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetViewData
import com.pellavio.app.brilelor2.model.BannerFilterViewData
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.solrotec.presentation.extensions.formatRupee
import app.booking.viewdata.SlabViewData
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import ordering.slabs.DiscountFormatter
import ordering.slabs.GetQtyToReachNextSlabUseCase
import ordering.slabs.SlabFinderByQuantity
import ordering.slabs.SlabFinderByValue
import ordering.slabs.SlabInfoBuilder
import ordering.slabs.SlabValueFormatter
import java.util.concurrent.TimeUnit

/**
 * Every constructor dependency is a slab or payment helper used only by the scheme and
 * pending-payment paths; the widget, banner and common-widget mappings need none of them.
 */
class HomeWidgetMapper(
    private val findCurrentOrderingSlabUseCase: SlabFinderByValue,
    private val getQtyToReachNextSlabUseCase: GetQtyToReachNextSlabUseCase,
    private val getFormattedDiscountUseCase: DiscountFormatter,
    private val createBookMoreNudgeUseCase: SlabInfoBuilder,
    private val pendingPaymentsViewDataMapper: PendingPaymentSummaryMapper,
    private val findEligibleSlabUseCase: SlabFinderByQuantity,
    private val getFormattedValueToReachNextSlab: SlabValueFormatter
) {
    /**
     * Holds the keys matched against an attribute's displayPosition, and the maximum character
     * counts passed to take().
     */
    companion object {
        /**
         * These keys are compared exactly with displayPosition, and only the first attribute
         * matching each key is shown.
         */
        const val FOMO_LABEL = "fomo_label"
        const val TOP_TAG = "top_tag"
        const val BOTTOM_STRIP = "bottom_strip"

        /**
         * take(n) keeps at most n characters and leaves shorter text unchanged, so with TAG_LENGTH
         * 5 a ten-letter tag keeps only its first five letters.
         */
        const val TITLE_LENGTH = 30
        const val SUBTITLE_LENGTH = 34
        const val ATTRIBUTE_NAME_LENGTH = 30
        const val BRAND_NAME_LENGTH = 26
        const val PRODUCT_NAME_LENGTH = 52
        const val CATEGORY_NAME_LENGTH = 20
        const val TAG_LENGTH = 5
    }

    /**
     * Each item is mapped once, and the mapped list is then split by runtime type.
     * filterIsInstance also drops the nulls returned for unknown item types.
     */
    fun toNewHomeWidgetViewData(homeWidgetEntity: NewHomeWidgetsEntity): NewHomeWidgetViewData {
        val items = homeWidgetEntity.items.map { toWidgetItemViewData(it) }
        // A section with no items of its type gets an empty list. Category and product items keep
        // input order, but carousel items are re-sorted by ascending priority; sortedBy is stable,
        // so equal priorities keep input order.
        return NewHomeWidgetViewData(
            id = homeWidgetEntity.id,
            HomeCategoryWidgetViewData(items.filterIsInstance<HomeCategoryWidgetItemViewData>()),
            HomeProductWidgetViewData(items.filterIsInstance<HomeProductWidgetItemViewData>()),
            HomeCarousalWidgetViewData(items.filterIsInstance<HomeCarousalWidgetItemViewData>().sortedBy { it.priority }),
            title = homeWidgetEntity.title.take(TITLE_LENGTH),
            subTitle = homeWidgetEntity.subTitle.take(SUBTITLE_LENGTH),
            viewType = homeWidgetEntity.viewType,
            priority = homeWidgetEntity.priority,
            false
        )
    }

    /**
     * Copies the entity field for field and maps nested items through toCommonWidgetItems, which
     * calls back here. Nesting is therefore as deep as the data. The positional "" fills the
     * parameter that sits between url and discountValue.
     */
    fun toCommonWidgetViewData(entity: CommonWidgetEntity) =
        CommonWidgetViewData(
            viewType = entity.viewType,
            dataType = entity.dataType,
            subTitle = entity.subTitle,
            id = entity.id,
            image = entity.image,
            items = toCommonWidgetItems(entity.items),
            title = entity.title,
            url = entity.url,
            "",
            discountValue = entity.discountValue,
            discountType = entity.discountType,
            productGroupId = entity.productGroupId,
            navigationType = entity.navigationType
        )

    /**
     * Passes the pending-farmers value straight through with no conversion.
     */
    fun toPendingFarmersViewData(
        homeWidgetEntity: PendingFarmersWidgetEntity
    ): PendingFarmersWidgetViewData {
        return PendingFarmersWidgetViewData(
            pendingFarmers = homeWidgetEntity.pendingFarmers
        )
    }

    /**
     * All the work is delegated to PendingPaymentSummaryMapper; partnerId is forwarded as given,
     * null included.
     */
    fun toPendingPaymentsViewData(
        homeWidgetEntity: PendingPaymentsHomeWidgetEntity,
        partnerId: String?
    ): PendingPaymentsHomeWidgetViewData {
        return PendingPaymentsHomeWidgetViewData(
            pendingPaymentWidgetViewData = pendingPaymentsViewDataMapper.toPaymentSummary(
                paymentSummary = homeWidgetEntity.pendingPaymentSummaryEntity,
                partnerId = partnerId
            )
        )
    }

    /**
     * Banners map one to one in order. A banner with no filters still gets a BannerFilterViewData,
     * with id, url and link_type all null.
     */
    fun toScrollableBannersViewData(homeWidget: ScrollableBannersEntity) =
        ScrollableBannersViewData(
            banners = homeWidget.banners.map {
                BannerViewData(
                    id = it.id,
                    imageUrl = it.imageUrl,
                    name = it.name,
                    deepLink = it.deepLink,
                    filters = BannerFilterViewData(
                        id = it.filters?.id,
                        url = it.filters?.url,
                        link_type = it.filters?.linkType
                    )
                )
            }
        )

    /**
     * Only schemes of type "ABS" or "CVR" become cards, and the order of the remaining ones is
     * kept. showAnimation needs more than one raw scheme (per hasMultipleItems) and i below 3, so
     * i values 0, 1 and 2 qualify.
     */
    fun toScrollableSchemeViewData(homeWidget: ScrollableSchemeEntity, i: Int): ScrollableSchemeViewData {
        val schemes = homeWidget.schemes.mapNotNull {
            when (it.type) {
                "ABS" -> toAbsSchemeViewData(it)
                "CVR" -> toTbsSchemeViewData(it)
                else -> null
            }
        }
        return ScrollableSchemeViewData(
            schemes = schemes,
            isLargeCard = homeWidget.schemes.any {
                it.status == "ordering" ||
                        (it.bookedSlabId != null && it.status == "booking")
            },
            showAnimation = CollectionStringUtils.hasMultipleItems(homeWidget.schemes) && i < 3
        )
    }

    /**
     * An item of any other type maps to null and is left out of every section.
     */
    private fun toWidgetItemViewData(entity: NewHomeWidgetItemEntity) = when (entity) {
        is HomeProductWidgetItemEntity -> toProductItemViewData(entity)
        is HomeCategoryWidgetItemEntity -> toCategoryItemViewData(entity)
        is HomeCarousalWidgetItemEntity -> toCarousalItemViewData(entity)
        else -> null
    }

    /**
     * A null list yields an empty list, and each nested entity recurses into
     * toCommonWidgetViewData.
     */
    private fun toCommonWidgetItems(entity: List<CommonWidgetEntity>?): List<CommonWidgetViewData> =
        entity?.map {
            toCommonWidgetViewData(it)
        }.orEmpty()

    /**
     * Missing brand shows as "--", while other missing strings become empty. Price is always
     * formatted, but unitPrice and bestPrice stay null when absent. Each attribute slot gets the
     * first attribute whose position matches its key, or null if there is none or the list is
     * null.
     */
    private fun toProductItemViewData(
        entity: HomeProductWidgetItemEntity
    ) = HomeProductWidgetItemViewData(
        productId = entity.productId.orEmpty(),
        brand = entity.brand?.take(BRAND_NAME_LENGTH) ?: "--",
        templateId = entity.templateId.orEmpty(),
        name = entity.name?.take(PRODUCT_NAME_LENGTH).orEmpty(),
        category = entity.category.orEmpty(),
        subCategory = entity.subCategory.orEmpty(),
        image = entity.image.orEmpty(),
        attribute = entity.attribute.orEmpty(),
        price = entity.price.formatRupee(),
        unitPrice = entity.unitPrice?.formatRupee(),
        uom = entity.uom,
        bestPrice = entity.bestPrice?.formatRupee(),
        topAttribute = toAttributeViewData(entity.attributes?.firstOrNull { it.displayPosition == TOP_TAG }),
        bottomAttribute = toAttributeViewData(entity.attributes?.firstOrNull { it.displayPosition == BOTTOM_STRIP }),
        fomoLabelAttribute = toAttributeViewData(entity.attributes?.firstOrNull { it.displayPosition == FOMO_LABEL })
    )

    /**
     * Null id, name and categoryId become empty. The name is clipped to 20 characters, and a null
     * tagName stays null instead of turning into empty text.
     */
    private fun toCategoryItemViewData(entity: HomeCategoryWidgetItemEntity) =
        HomeCategoryWidgetItemViewData(
            id = entity.id.orEmpty(),
            categoryName = entity.categoryName.orEmpty().take(CATEGORY_NAME_LENGTH),
            categoryId = entity.categoryId.orEmpty(),
            image = entity.image,
            tagName = entity.tagName?.take(TAG_LENGTH)
        )

    /**
     * Priority goes through intOrZero, and the result is the value the carousel section sorts on
     * in toNewHomeWidgetViewData.
     */
    private fun toCarousalItemViewData(entity: HomeCarousalWidgetItemEntity) =
        HomeCarousalWidgetItemViewData(
            name = entity.name.orEmpty(),
            deeplink = entity.deeplink,
            id = entity.id,
            image = entity.image,
            priority = entity.priority.intOrZero(),
            viewType = entity.viewType,
            deeplinkType = entity.deeplinkType
        )

    /**
     * A null attribute gives null, which leaves that slot empty on the product card. Otherwise the
     * text is clipped to 30 characters.
     */
    private fun toAttributeViewData(attribute: HomeProductWidgetItemEntity.Attribute?) =
        attribute?.let {
            HomeProductWidgetItemViewData.Attribute(
                icon = attribute.icon,
                displayPosition = attribute.displayPosition.orEmpty(),
                text = attribute.text?.take(ATTRIBUTE_NAME_LENGTH).orEmpty()
            )
        }

    /**
     * Builds an ABS card. Nullable booking and benefit dates become empty text, while ordering
     * dates are always formatted. showTimer depends on the ordering start being 0 to 24 hours
     * ahead. toSlabModels runs separately for the ordering and booking infos, so each receives its
     * own list.
     */
    private fun toAbsSchemeViewData(entity: SchemeEntity) = SchemeViewData.AbsSchemeViewData(
        bookingEndDate = entity.bookingEndDate?.formatDate().orEmpty(),
        bookingStartDate = entity.bookingStartDate?.formatDate().orEmpty(),
        schemeName = entity.name,
        id = entity.id,
        isUserRegistered = entity.isUserRegistered,
        orderingEndDate = entity.orderingEndDate.formatDate(),
        orderingStartDate = entity.orderingStartDate.formatDate(),
        products = entity.products?.map { toAbsProductViewData(entity.uom, it) },
        bookedProducts = entity.bookedProducts?.map { toAbsProductViewData(entity.uom, it) },
        schemeStatus = entity.status,
        uom = entity.uom,
        showTimer = entity.orderingStartDate.isWithinNextDay(),
        startTimeInSeconds = entity.orderingStartDate.toEpochSeconds(),
        orderingProgressInfo = buildOrderingProgress(
            slabs = toSlabModels(entity.slabs, entity.uom, entity.discountType),
            bookedSlabId = entity.bookedSlabId,
            uom = entity.uom,
            deliveredVolume = entity.deliveredVolume,
            remainingVolume = entity.tobeDeliveredVolume,
            schemeStatus = entity.status,
            slabType = entity.slabType,
            discountType = entity.discountType,
            bookedValue = entity.orderedAmount
        ),
        benefitPassDate = entity.benefitPassDate?.formatDate().orEmpty(),
        productImageUrl = when (entity.isUserRegistered) {
            // A registered user sees the first booked product's image, and anyone else sees the
            // first offered product's image. An empty or null list gives a null URL.
            true -> entity.bookedProducts?.firstOrNull()?.image
            false -> entity.products?.firstOrNull()?.image
        },
        bookingProgressInfo = createBookMoreNudgeUseCase.buildSlabInfo(
            qtyToBook = if (entity.slabType != "VALUE" && entity.slabType != "DATE_VALUE") entity.bookedQuantity else entity.bookedAmount,
            selectedSlabId = entity.bookedSlabId,
            slabs = toSlabModels(entity.slabs, entity.uom, entity.discountType),
            uom = entity.uom,
            discountType = entity.discountType,
            slabType = entity.slabType
        ),
        accumulatedCashback = entity.accumulatedCashback?.formatRupee().orEmpty()
    )

    /**
     * Builds a CVR card. It has no booked slab of its own: the slab found for the larger of the
     * last slab's max and min stands in as the booked one. For example, min 100 and max 500 gives
     * quantity 500. bookedValue is null, so progress always comes from the delivered and remaining
     * volumes. maxCashback formats the last slab's discount, or an empty string when there are no
     * slabs.
     */
    private fun toTbsSchemeViewData(entity: SchemeEntity): SchemeViewData.TbsSchemeViewData {
        return SchemeViewData.TbsSchemeViewData(
            schemeName = entity.name,
            id = entity.id,
            isUserRegistered = entity.isUserRegistered,
            orderingEndDate = entity.orderingEndDate.formatDate(),
            orderingStartDate = entity.orderingStartDate.formatDate(),
            schemeStatus = entity.status,
            uom = entity.uom,
            orderingProgressInfo = buildOrderingProgress(
                slabs = toSlabModels(entity.slabs, entity.uom, entity.discountType),
                bookedSlabId = findEligibleSlabUseCase.findSlabByQuantity(
                    quantity = maxOf(entity.slabs.lastOrNull()?.max.toIntOrZero(), entity.slabs.lastOrNull()?.min.toIntOrZero()).intOrZero(),
                    slabs = toSlabModels(entity.slabs, entity.uom, entity.discountType)
                )?.id,
                uom = entity.uom,
                deliveredVolume = entity.deliveredVolume,
                remainingVolume = entity.tobeDeliveredVolume,
                schemeStatus = entity.status,
                slabType = entity.slabType,
                discountType = entity.discountType,
                bookedValue = null,
            ),
            benefitPassDate = entity.benefitPassDate?.formatDate().orEmpty(),
            maxCashback = getFormattedDiscountUseCase.formatDiscount(entity.slabs.lastOrNull()?.discountValue ?: "", entity.uom, entity.discountType),
            accumulatedCashback = entity.accumulatedCashback?.formatRupee().orEmpty()
        )
    }

    /**
     * Uses the scheme's uom instead of one per product, and a null name becomes empty text.
     */
    private fun toAbsProductViewData(
        uom: String,
        entity: AbsProductEntity
    ) = AbsProductViewData(
        id = entity.id,
        image = entity.image,
        name = entity.name ?: "",
        qty = entity.qty,
        uom = uom
    )

    /**
     * One SlabViewData is made per slab, in order. Null max, booking amount and discount become
     * empty text, and each discount is formatted with the scheme-wide uom and discountType.
     */
    private fun toSlabModels(slabs: List<SchemeSlabEntity>, uom: String, discountType: String) = slabs.map {
        SlabViewData(
            id = it.id,
            minKey = it.min,
            maxKey = it.max.orEmpty(),
            bookingAmountRate = it.bookingAmount.orEmpty(),
            discountValue = it.discountValue.orEmpty(),
            discountFormatted = getFormattedDiscountUseCase.formatDiscount(it.discountValue.orEmpty(), uom, discountType)
        )
    }

    /**
     * Returns null unless the scheme is in "ordering" and the booked slab id matches a slab. The
     * steps that follow depend on that booked position.
     */
    private fun buildOrderingProgress(
        slabs: List<SlabViewData>,
        bookedSlabId: String?,
        uom: String,
        deliveredVolume: String?,
        remainingVolume: String?,
        schemeStatus: String,
        slabType: String,
        discountType: String,
        bookedValue: Double?
    ): OrderingProgressViewData? {
        val isOrderingState = schemeStatus == "ordering"
        if (!isOrderingState) return null
        // A null or unknown bookedSlabId matches no slab, so no progress is shown.
        val bookedSlabIndex = slabs.indexOfFirst { it.id == bookedSlabId }
        if (bookedSlabIndex == -1) return null
        // Slabs up to and including the booked one
        val slabsTillBooked = slabs.take(bookedSlabIndex + 1)
        // Only VALUE and DATE_VALUE slab types use the booked amount, and only when one is given.
        // Otherwise the two volumes are parsed and added, so "40" and "25" give 65.
        val currentOrderValue: Double = if (bookedValue != null && (slabType == "VALUE" || slabType == "DATE_VALUE")) {
            bookedValue
        } else (deliveredVolume?.toDoubleOrNull().doubleOrZero() + remainingVolume?.toDoubleOrNull().doubleOrZero()).doubleOrZero()
        // Slabs past the booked one are excluded from this search, so progress never points beyond
        // the booked slab. The result is null when no slab is reached.
        val currentSlab = findCurrentOrderingSlabUseCase.findSlabByValue(slabsTillBooked, currentOrderValue)
        // This is true only when the reached slab is the booked slab. It is false when no slab is
        // reached, because the booked slab is never null.
        val isLastSlab = slabsTillBooked.lastOrNull() == currentSlab
        // When no slab is reached, indexOf gives -1 and the next index is 0, so the first slab
        // becomes the target. At the booked slab, getOrNull returns null.
        val followingSlab = slabsTillBooked.getOrNull(slabsTillBooked.indexOf(currentSlab) + 1)
        // A max-less or non-numeric minKey yields null here, which getQtyToReachNextSlab receives
        // as minQty.
        val nextSlabValue = followingSlab?.minKey?.toDoubleOrNull()
        val qtyToReachNextSlabOrZero = getQtyToReachNextSlabUseCase.getQtyToReachNextSlab(
            minQty = nextSlabValue,
            availableQty = currentOrderValue,
            isLastSlab = isLastSlab
        )
        // slabType and uom decide how the remaining amount is formatted, whether as a quantity or
        // a value.
        val qtyToReachNextApplicableSlab = getFormattedValueToReachNextSlab.formatValueToReach(slabType, qtyToReachNextSlabOrZero, uom)
        // At the last slab the current slab's discount is shown, and otherwise the next slab's
        // discount. The text nudge is hidden only for DISCOUNT_AMOUNT schemes that have reached
        // their last slab.
        return OrderingProgressViewData(
            isLastSlab = isLastSlab,
            valueToReachNextSlab = qtyToReachNextApplicableSlab,
            uom = uom,
            discountRate = getFormattedDiscountUseCase.formatDiscount((if (isLastSlab) currentSlab?.discountValue else followingSlab?.discountValue).orEmpty(), uom, discountType),
            anySlabReached = currentSlab != null,
            showTextNudge = !(discountType == "DISCOUNT_AMOUNT" && isLastSlab)
        )
    }

    /**
     * Reads yyyy-MM-dd and writes the day without a leading zero, the short month name and a
     * two-digit year; the '' in the pattern is an escaped apostrophe.
     */
    private fun String.formatDate() =
        DateTimeUtils.reformatParsedDate(
            this,
            originalFormat = "yyyy-MM-dd",
            targetFormat = "d MMM ''yy"
        )

    /**
     * TimeUnit conversion truncates, so 1500 ms becomes 1 second.
     */
    private fun String.toEpochSeconds() =
        TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.parseDateToMillis(this))

    /**
     * Both instants are truncated to whole hours since the epoch before subtracting, so 10:59 now
     * against 11:01 later counts as 1 hour. Past starts are negative and give false, and any
     * exception, such as a parse failure, also gives false.
     */
    private fun String.isWithinNextDay(): Boolean {
        return try {
            val diff = TimeUnit.MILLISECONDS.toHours(DateTimeUtils.parseDateToMillis(this)) -
                    TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis())
            diff in 0..24
        } catch (e: Exception) {
            false
        }
    }
}
