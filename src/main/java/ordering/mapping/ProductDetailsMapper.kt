/*
 * Builds the view data for a scheme's booking screen from a GarviDorEntity, and builds the request
 * entities used for applicable-slab lookup and order creation. toPlanDetails is the main entry. It
 * normalises the slab type, formats slabs through DiscountFormatter and SlabItemMapper, and then
 * calls private helpers for product lists, pending-booking statuses and the terms preview. Whether
 * drop-down label values are present decides both the drop-down state and which product list is
 * shown. The two request builders put either a weight or an amount in each request, depending on
 * whether the booking covers the whole order.
 */
package ordering.mapping

import amount.toAmountValue
import app.booking.viewdata.BookedProductViewData
import app.booking.viewdata.Brand
import app.booking.viewdata.BookingStatus.BookingIdle
import app.booking.viewdata.BookingStatus.BookingInProgress
import app.booking.viewdata.BookingStatus.BookingPaymentExpired
import app.booking.viewdata.BookingStatus.WaitingForPayment
import app.booking.viewdata.PendingBookingsViewData
import app.booking.viewdata.ProductViewData
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.SchemeDropDownViewData
import app.booking.viewdata.SlabViewData
import app.booking.viewdata.TermAndConditionViewData
import app.entity.ApplicableSlabRequestEntity.ProductEntity as ApplicableSlabProductEntity
import app.entity.BookedProductEntity
import app.entity.Brand as BrandEntity
import app.entity.PendingBookingEntity
import app.entity.ProductEntity
import app.entity.RequestCreateOrderEntity.ProductEntity as CreateOrderProductEntity
import app.entity.GarviDorEntity
import app.entity.SchemeDropDownEntity
import app.entity.SlabEntity
import app.format.formatTimestamp
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.extensions.formatWholeOrDecimal
import com.solrotec.presentation.extensions.toDoubleOrZero
import ordering.slabs.DiscountFormatter
import ordering.slabs.SlabItemMapper
import java.math.BigDecimal

/**
 * Holds no state apart from the two injected formatters.
 */
class ProductDetailsMapper(
    private val getFormattedSlabsUseCase: SlabItemMapper,
    private val getFormattedDiscountUseCase: DiscountFormatter
) {
    /**
     * With drop-down values present, the list is every scheme product with its quantity hidden;
     * otherwise it is the booked products with quantities shown, or null when bookedProducts is
     * null.
     */
    private fun buildSlabs(
        labelValues: List<SchemeDropDownEntity>?,
        bookedProducts: List<BookedProductEntity>?,
        allProducts: List<ProductEntity>
    ): List<BookedProductViewData>? {
        return if (!labelValues.isNullOrEmpty()) {
            allProducts.map { it.toSlabItem() }
        } else {
            bookedProducts?.map { it.toSlabInfo() }
        }
    }

    /**
     * "<li>A</li><li>B</li><li>C</li>" splits into four pieces, so the preview is
     * "<li>A</li><li>B</li>". A single item gives two pieces and a null preview.
     */
    private fun limitHtmlListItems(
        htmlString: String?,
    ): TermAndConditionViewData {
        // The truncated form keeps only the first two list items
        val truncatedContent: String? = htmlString?.split("</li>")
            ?.let { items ->
                if (items.size > 2) {
                    // Splitting dropped the closing tags, so each kept piece gets one back.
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

    /**
     * Booked entries show their real quantity.
     */
    private fun BookedProductEntity.toSlabInfo(): BookedProductViewData {
        return BookedProductViewData(
            id = this.id,
            brand = this.brand.toTextModel(),
            name = this.name,
            image = this.image,
            qty = this.qty,
            isQtyVisible = true
        )
    }

    /**
     * Catalogue products have no booked quantity yet, so the quantity is fixed at 0 and hidden.
     */
    private fun ProductEntity.toSlabItem(): BookedProductViewData {
        return BookedProductViewData(
            id = this.id,
            brand = this.brand.toTextModel(),
            name = this.name,
            image = this.image,
            qty = 0,
            isQtyVisible = false
        )
    }

    private fun BrandEntity.toTextModel(): Brand {
        return Brand(name = this.name)
    }

    /**
     * Copies each drop-down option field by field, without formatting.
     */
    private fun SchemeDropDownEntity.toLabelValue(): SchemeDropDownViewData {
        return SchemeDropDownViewData(
            label = this.label,
            quantity = this.quantity,
            bookingAmount = this.bookingAmount,
            bookingAmountRate = this.bookingAmountRate,
            slabId = this.slabId,
            discountRate = this.discountRate
        )
    }

    /**
     * Null input gives an empty list, no in-progress flag and a total of "0". Any status other
     * than the three known ones maps to BookingIdle.
     */
    private fun buildPaymentStatus(
        pendingBookings: List<PendingBookingEntity>?,
    ): PendingBookingsViewData {
        // Build the list of order statuses
        val itemList = pendingBookings?.map { entry ->
            when (entry.status) {
                "waiting_for_payment" -> {
                    // A missing id, amount or expiry becomes an empty string or 0L, so the
                    // WaitingForPayment state is always filled.
                    val bookingId = entry.bookingId ?: ""

                    // Format booking amount for display
                    val formattedAmount = entry.bookingAmount.formatRupee()

                    // Raw booking amount, empty when missing
                    val originalAmount = entry.bookingAmount ?: ""

                    // 0L stands in for a missing expiry timestamp.
                    val expiryTimestamp = entry.paymentExpiry ?: 0L

                    // Format booked quantity with unit of measure
                    val formattedQty =
                        entry.bookedQty.formatWholeOrDecimal() + " " + entry.bookedQtyUom

                    // Only the numeric part of booked quantity
                    val numericQty = entry.bookedQty.formatWholeOrDecimal()

                    WaitingForPayment(
                        bookingId = bookingId,
                        paymentExpiry = expiryTimestamp,
                        bookingAmountFormatted = formattedAmount,
                        bookingAmount = originalAmount,
                        bookedQtyFormatted = formattedQty,
                        bookedQty = numericQty
                    )
                }

                "payment_expired" -> BookingPaymentExpired(
                    bookingAmount = entry.bookingAmount.formatRupee(),
                    bookedQty = entry.bookedQty + " " + entry.bookedQtyUom
                )

                "pending" -> BookingInProgress(
                    bookingAmount = entry.bookingAmount.formatRupee(),
                    createdTime = entry.createdAt.formatTimestamp("dd MMM, hh:mm a")
                )

                else -> BookingIdle
            }
        }

        // True as soon as any entry has the "pending" status; false for null or empty input.
        val hasInProgressAmount =
            pendingBookings?.any { it.status == "pending" } == true

        // Only amounts waiting for payment are summed, and unparsable or null amounts count as
        // zero. For example, "100.50", null and "abc" give 100.50. An empty filtered list sums to
        // 0.
        val pendingAmount = pendingBookings
            ?.filter { it.status == "waiting_for_payment" }
            ?.sumOf { it.bookingAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }

        return PendingBookingsViewData(
            list = itemList ?: emptyList(),
            hasInProgressBookings = hasInProgressAmount,
            totalPendingBookingAmount = (pendingAmount ?: BigDecimal.ZERO).toString()
        )
    }

    /**
     * The plain product option offered for booking, without any quantity.
     */
    private fun ProductEntity.toProductOption() = ProductViewData(
        id = this.id,
        brand = this.brand.toTextModel(),
        name = this.name,
        image = this.image
    )

    /**
     * Same as the slab formatting in the current-slab mapping, but this one also carries
     * bookedAmount through.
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
            ),
            bookedAmount = this.bookedAmount
        )
    }

    /**
     * Exactly one of weight and amount is set: a whole-order booking sends the booking amount and
     * no weight, and any other booking sends the product's qtyToBook and no amount.
     */
    fun toPaymentParams(
        product: ProductViewData,
        isWholeOrder: Boolean,
        bookingAmount: String
    ): ApplicableSlabProductEntity {
        return ApplicableSlabProductEntity(
            productTemplateId = product.id,
            weight = when {
                isWholeOrder -> null
                else -> product.qtyToBook
            },
            amount = when {
                isWholeOrder -> bookingAmount
                else -> null
            }
        )
    }

    /**
     * Same split as the payment parameters: a whole order sends only totalAmount, and otherwise
     * only the product's qtyToBook is sent as totalWeight.
     */
    fun toOrderParams(
        product: ProductViewData,
        isWholeOrder: Boolean,
        totalAmount: String
    ): CreateOrderProductEntity {
        return when {
            isWholeOrder -> CreateOrderProductEntity(
                templateId = product.id,
                totalWeight = null,
                totalAmount = totalAmount
            )

            else -> CreateOrderProductEntity(
                templateId = product.id,
                totalWeight = product.qtyToBook,
                totalAmount = null
            )
        }
    }

    /**
     * labelValues drives dropDownData, dropDownEnabled and the choice made in buildSlabs, so a
     * null list and an empty list behave the same way.
     */
    fun toPlanDetails(
        entity: GarviDorEntity,
        labelValues: List<SchemeDropDownEntity>?,
    ): GarviDorViewData {
        // A DATE scheme with a PERCENT discount is treated as "DATE_VALUE". The rewritten type
        // goes both to slab formatting and to the returned slabType.
        val slabType = if (entity.slabType == "DATE" && entity.discountType == "PERCENT")
            "DATE_VALUE" else entity.slabType
        // The booked-quantity flag requires a slab with a booked quantity above zero and a slab
        // type still equal to "DATE", so DATE schemes with a PERCENT discount never set it. The
        // amount breakup needs both amounts present and a registered user. isFullAdvanceAmountUsed
        // compares the parsed unused amount with 0.0.
        return GarviDorViewData(
            id = entity.id,
            name = entity.name,
            description = entity.description ?: "--",
            slabs = entity.slabs.map { slab ->
                slab.toFormattedSlab(discountUOM = entity.uom, discountType = entity.discountType)
            },
            formattedSlabs = getFormattedSlabsUseCase.mapSlabs(
                slabs = entity.slabs,
                slabType = slabType,
                discountType = entity.discountType,
                rateType = entity.bookingAmountType,
                uom = entity.uom,
                selectedSlabId = entity.bookedSlabId
            ),
            showBookedQtyInCashbackSlabs = entity.slabs.firstOrNull { slab ->
                slab.bookedQty?.toDoubleOrNull().toDoubleOrZero() > 0.0
            } != null && slabType == "DATE",
            bookingStartDate = entity.bookingStartDate,
            bookingEndDate = entity.bookingEndDate,
            orderingStartDate = entity.orderingStartDate,
            orderingEndDate = entity.orderingEndDate,
            uom = entity.uom,
            products = entity.products.map { product -> product.toProductOption() },
            isUserRegistered = entity.isUserRegistered,
            schemeStatus = entity.schemeStatus,
            bookedQuantity = entity.bookedQuantity,
            bookingAmount = entity.bookingAmount,
            bookingAmountFormatted = entity.bookingAmount?.formatRupee(),
            bookingOrderStatus = entity.bookingOrderStatus,
            bookedProducts = buildSlabs(labelValues, entity.bookedProducts, entity.products),
            termsAndConditions = limitHtmlListItems(entity.termsAndConditions),
            deliveredVolume = entity.deliveredVolume.formatWholeOrDecimal(),
            tobeDeliveredVolume = entity.tobeDeliveredVolume.formatWholeOrDecimal(),
            accumulatedCashback = entity.accumulatedCashback?.formatRupee(),
            creditedCashback = entity.creditedCashback?.toDoubleOrNull() ?: 0.0,
            bookedSlabId = entity.bookedSlabId,
            benefitPassDate = entity.benefitPassDate ?: "",
            dropDownData = labelValues?.map { labelValue -> labelValue.toLabelValue() } ?: emptyList(),
            dropDownEnabled = !labelValues.isNullOrEmpty(),
            discountType = entity.discountType,
            slabType = slabType,
            bookingAmountType = entity.bookingAmountType,
            pendingBookingsData = buildPaymentStatus(entity.pendingBookings),
            usedAmountFormatted = entity.usedAmount.formatRupee(),
            unusedAmountFormatted = entity.unusedAmount.formatRupee(),
            usedAmount = entity.usedAmount,
            unusedAmount = entity.unusedAmount,
            showBookingAmountBreakup = (entity.usedAmount != null
                    && entity.unusedAmount != null
                    && entity.isUserRegistered),
            isFullAdvanceAmountUsed = entity.unusedAmount?.toDoubleOrNull().toDoubleOrZero() == 0.0,
            orderedAmount = entity.usedAmount.toAmountValue(),
            transferChatDescription = entity.transferChatDescription ?: "",
            canTransferAmount = entity.canTransferAmount ?: false
        )
    }
}
