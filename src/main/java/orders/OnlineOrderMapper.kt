/*
 * Turns online-order entities into view data for the order screens, and also maps rejection
 * reasons and buzz order notifications. toOnlineOrderViewData is the main path: it first picks a
 * display status and the remaining seconds, then fills each field through private helpers for line
 * items, address, buyer, status timeline and amount arithmetic. Amount strings are parsed
 * leniently, so an unparseable value counts as zero rather than failing. The only state is an
 * immutable status-to-resource map, so one instance can serve repeated calls.
 * toBuzzNotificationFromOnlineOrder reuses already-mapped view data instead of an entity.
 */
package orders

import com.brilelor.androidbase.helper.NullChecks
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.extensions.toIntOrZero
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.CouponEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.FarmerDetailsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.InsuranceEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderDetailEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderPlacedByEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.AddressViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuyerViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.CouponDetails
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderStatusLineViewData
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.solrotec.presentation.extensions.formatRupee as formatRupeeAmount
import error.ErrorDetails
import java.util.Locale

class OnlineOrderMapper {

    /**
     * Keys are the raw status strings from the display status chosen in toOnlineOrderViewData.
     * Several keys share one resource: VENDOR_CONFIRMED and ACCEPTED both show delivery pending,
     * and USER_CANCELLED and USER_REJECTED both show order cancelled. A status missing from this
     * map shows the empty string resource.
     */
    private val orderStatusMap = mapOf(
        "PENDING" to AppStringResources.acceptance_pending,
        "VENDOR_CONFIRMED" to AppStringResources.delivery_pending,
        "ACCEPTED" to AppStringResources.delivery_pending,
        "READY_FOR_DELIVERY" to AppStringResources.ready_for_delivery,
        "OUT_FOR_DELIVERY" to AppStringResources.out_for_delivery,
        "VENDOR_CANCELLED" to AppStringResources.order_rejected,
        "DELIVERED" to AppStringResources.delivered,
        "USER_CANCELLED" to AppStringResources.order_cancelled,
        "FAILED_DELIVERY" to AppStringResources.failed_delivery,
        "BRILELOR_CANCELLED" to AppStringResources.brilelor_cancelled,
        "AUTO_REJECTED" to AppStringResources.expired,
        "VENDOR_REJECTED" to AppStringResources.order_request_rejected,
        "USER_REJECTED" to AppStringResources.order_cancelled
    )

    /**
     * Keeps the input order, and an empty list gives an empty list; every entity is mapped with
     * the same server and current times.
     */
    fun toOnlineOrderViewDataList(
        list: List<OnlineOrderEntity>,
        serverTimeMs: Long,
        currentTimeMs: Long
    ): List<OnlineOrderViewData> {
        return list.map { toOnlineOrderViewData(it, serverTimeMs, currentTimeMs) }
    }

    /**
     * serverTimeMs is used only for the deadline of orders that are not order requests, and
     * currentTimeMs is passed on only to buildStatusLines.
     */
    fun toOnlineOrderViewData(
        result: OnlineOrderEntity,
        serverTimeMs: Long,
        currentTimeMs: Long
    ): OnlineOrderViewData {
        // For an order request, the request's own status is shown until the order reaches one of
        // the four listed fulfilment states. For example, orderRequestNumber "R1" with status
        // "PENDING" and orderRequestStatus "VENDOR_REJECTED" gives "VENDOR_REJECTED". The same
        // request with status "DELIVERED" gives "DELIVERED". A missing orderRequestStatus gives
        // "", which the map does not contain.
        val status = when {
            result.orderRequestNumber != null &&
                result.status !in listOf(
                "READY_FOR_DELIVERY",
                "OUT_FOR_DELIVERY",
                "DELIVERED",
                "VENDOR_CONFIRMED"
            ) -> result.orderRequestStatus ?: ""
            else -> result.status
        }

        // An order request with an expiry time counts down to expiresAt. Every other order gets a
        // deadline worked out from createdAt and the server time.
        val remainingSeconds = if (NullChecks.isNotNull(result.orderRequestNumber) &&
            NullChecks.isNotNull(result.expiresAt)
        ) {
            DateTimeUtils.getExpirySeconds(result.expiresAt ?: "")
        } else DateTimeUtils.getDeadlineSeconds(result.createdAt, serverTimeMs)
        // isExpired is true once secondsUntil of the remaining seconds is zero or less.
        // priceWithoutShipping is totalPrice minus shipping, so "550" and "50" give "500.0". The
        // coupon is shown only when showCreditNote is set. totalOrderValue adds the coupon
        // discount back onto grandTotal, so 900 plus a 100 discount gives 1000.0, and no coupon
        // adds 0. The group leader name is filled only for placed-by type "GL". The cost to DC is
        // shown as "N/A" when it is not positive.
        return OnlineOrderViewData(
            id = result.id,
            orderRequestNumber = result.orderRequestNumber ?: "",
            fullDisplayAddress = result.farmerDetails?.fullDisplayAddress ?: "",
            status = status,
            price = result.price,
            discount = result.discount,
            totalPrice = result.totalPrice,
            orderDetails = result.orderDetails.map { toOrderDetailViewData(it) },
            deliveredOn = result.deliveredOn,
            createdAt = result.createdAt,
            updatedAt = result.updatedAt,
            address = result.farmerDetails?.let { toAddressViewData(it) },
            orderedDateTime = DateTimeUtils.formatUtcWithLocale(
                result.createdAt,
                "EEEE, d MMM hh:mm a",
                Locale.getDefault()
            ),
            expiryInSecs = remainingSeconds,
            isExpired = DateTimeUtils.secondsUntil(remainingSeconds) <= 0,
            orderStatusResId = orderStatusMap[status] ?: AppStringResources.empty_string,
            shippingCharges = result.shippingCharges ?: "",
            statusTimeLine = buildStatusLines(result, currentTimeMs),
            priceWithoutShipping = subtractAmounts(
                result.totalPrice, result.shippingCharges ?: ""
            ),
            couponDetails = if (result.showCreditNote) result.couponEntity.toCouponDetails() else null,
            distanceFromOrderOrigin = result.distanceFromOrderOrigin,
            insurancePrice = totalInsuranceCost(result.insurances),
            itemTotal = totalOrderValue(result.orderDetails),
            payableAmount = result.grandTotal,
            totalOrderValue = result.grandTotal +
                result.couponEntity?.discount.toDoubleOrZero(),
            isLenderCredit = result.isLenderCredit,
            farmerGroupLeader = getOrderPlacedByName(result.orderPlacedBy) ?: "",
            type = result.type,
            buyerDetails = result.farmerDetails.toBuyerViewData(),
            isOrderRequest = NullChecks.isNotNull(result.orderRequestNumber),
            costToDc = result.costToDc ?: "",
            profitMargin = result.profitMargin ?: "",
            costToDcFormatted = result.costToDc.formatAmount(),
            profitMarginFormatted = result.profitMargin.formatRupeeAmount()
        )
    }

    /**
     * The price shown for each line is the per-unit net price, not the price of the whole line.
     */
    private fun toOrderDetailViewData(
        orderDetailEntity: OrderDetailEntity
    ): OrderDetailViewData {
        // attributeName takes the first attribute value's name, or "" when there is none.
        return OrderDetailViewData(
            id = orderDetailEntity.id,
            productName = orderDetailEntity.productName,
            price = perUnitNetPrice(
                orderDetailEntity.price,
                orderDetailEntity.discount,
                orderDetailEntity.quantity
            ),
            discount = orderDetailEntity.discount,
            quantity = orderDetailEntity.quantity,
            status = orderDetailEntity.status,
            productImage = orderDetailEntity.productImage,
            attributeName = orderDetailEntity.variantAttributes?.attributeValue?.getOrNull(0)?.name
                ?: "",
            productVariant = orderDetailEntity.productVariant
        )
    }

    /**
     * Takes the discount off the line price and then divides by the quantity, so price "200",
     * discount "20" and quantity 3 give "60.0".
     */
    private fun perUnitNetPrice(price: String, discount: String, quantity: Int): String {
        // A blank or non-numeric amount counts as 0.0, so price "abc" with discount "10" over
        // quantity 2 gives "-5.0".
        val priceValue = price.toDoubleOrNull() ?: 0.0
        val discountValue = discount.toDoubleOrNull() ?: 0.0
        return ((priceValue - discountValue) / quantity).toString()
    }

    /**
     * Builds the timeline in a fixed order: an active "ordered on" line every time, then an
     * expected-delivery line, then a delivered-on line, giving one to three entries. The checks
     * use the entity's raw status, not the display status picked for order requests.
     */
    private fun buildStatusLines(
        orderEntity: OnlineOrderEntity,
        dateTimeMs: Long
    ): List<OrderStatusLineViewData> {
        val lines = mutableListOf<OrderStatusLineViewData>()

        lines.add(
            OrderStatusLineViewData(
                resId = AppStringResources.ordered_on,
                isActive = true,
                dateTime = DateTimeUtils.formatUtcWithLocale(
                    orderEntity.createdAt,
                    "EEEE, d MMM hh:mm a",
                    Locale.getDefault()
                )
            )
        )

        // Only confirmed orders get this line. It stays inactive because delivery is still ahead,
        // and its date is derived from updatedAt with dateTimeMs as the days argument.
        if (orderEntity.status == "VENDOR_CONFIRMED") {
            lines.add(
                OrderStatusLineViewData(
                    resId = AppStringResources.expected_delivery,
                    isActive = false,
                    dateTime = DateTimeUtils.formatOrderDatePlusDays(
                        addDays = dateTimeMs,
                        orderTime = orderEntity.updatedAt
                    )
                )
            )
        }

        // Both null and "" skip this line, so an empty delivery date never shows a blank delivered
        // entry.
        if (!orderEntity.deliveredOn.isNullOrEmpty()) {
            lines.add(
                OrderStatusLineViewData(
                    resId = AppStringResources.delivered_on,
                    isActive = true,
                    dateTime = DateTimeUtils.formatUtcWithLocale(
                        orderEntity.deliveredOn,
                        "EEEE, d MMM hh:mm a",
                        Locale.getDefault()
                    )
                )
            )
        }

        return lines
    }

    /**
     * Null, non-numeric, zero or negative values all show "N/A", so "0" gives "N/A" and "150" is
     * formatted as rupees. Profit values skip this check and are formatted directly.
     */
    private fun String?.formatAmount(): String =
        if (toDoubleOrZero() <= 0) "N/A" else formatRupeeAmount()

    /**
     * Village falls back to district and then to "", so an address line always has a place string.
     */
    private fun toAddressViewData(farmerEntity: FarmerDetailsEntity): AddressViewData {
        return AddressViewData(
            village = farmerEntity.village ?: farmerEntity.district ?: "",
            contactName = farmerEntity.fullName ?: "",
            contactNumber = farmerEntity.phoneNumber ?: "",
            fullDisplayAddress = farmerEntity.fullDisplayAddress ?: ""
        )
    }

    /**
     * Only a placer of type "GL" yields a name. Any other type, or no placer, gives null, which
     * the caller turns into "".
     */
    private fun getOrderPlacedByName(orderPlacedBy: OrderPlacedByEntity?): String? {
        return orderPlacedBy?.takeIf { it.type == "GL" }?.name
    }

    /**
     * Missing farmer details still produce a buyer, with id 0, an empty name and number, and no
     * picture.
     */
    private fun FarmerDetailsEntity?.toBuyerViewData(): BuyerViewData {
        return BuyerViewData(
            id = this?.id ?: 0,
            name = this?.fullName ?: "",
            number = this?.phoneNumber ?: "",
            profilePic = this?.farmerProfilePicUrl
        )
    }

    /**
     * An empty insurance list sums to 0.0.
     */
    private fun totalInsuranceCost(list: List<InsuranceEntity>): Double {
        return list.sumOf { it.costToFarmer }
    }

    /**
     * Sums unitSellingPrice times quantity over the lines, so 50×2 and 30×1 give 130.0. This is
     * separate from the string price and discount used by perUnitNetPrice.
     */
    private fun totalOrderValue(list: List<OrderDetailEntity>): Double {
        return list.sumOf { it.unitSellingPrice * it.quantity }
    }

    /**
     * A missing coupon gives null rather than an empty CouponDetails.
     */
    private fun CouponEntity?.toCouponDetails(): CouponDetails? {
        return this?.let {
            CouponDetails(
                code = it.code,
                discount = it.discount
            )
        }
    }

    /**
     * Unparseable amounts count as 0.0, and the result is the Double's string form, such as
     * "500.0" rather than "500".
     */
    private fun subtractAmounts(firstAmount: String, secondAmount: String): String {
        val first = firstAmount.toDoubleOrNull() ?: 0.0
        val second = secondAmount.toDoubleOrNull() ?: 0.0
        return (first - second).toString()
    }

    /**
     * Keeps the server's order of reasons, one ErrorDetails per entity.
     */
    fun toRejectionReasonList(list: List<OrderRejectionReasonEntity>): List<ErrorDetails> {
        return list.map { it.toRejectionReason() }
    }

    /**
     * The reason text is the first constructor argument and the code is the second.
     */
    private fun OrderRejectionReasonEntity.toRejectionReason(): ErrorDetails =
        ErrorDetails(reason, code)

    /**
     * No selected reason gives null. For the "OTHERS" code, the text the user typed replaces the
     * server's reason text, while the code stays "OTHERS".
     */
    fun toReasonItem(reason: ErrorDetails?, otherReason: String): ReasonItem? = reason?.let {
        ReasonItem(
            it.code,
            if (it.code == "OTHERS") otherReason else it.reason
        )
    }

    /**
     * A missing price split still yields a PriceSplit, with empty raw strings. The two positional
     * arguments are the formatted cost and profit, and the named ones keep the raw values.
     */
    private fun BuzzOrderNotificationEntity.PriceSplit?.toPriceSplit(): BuzzOrderNotificationViewData.PriceSplit =
        BuzzOrderNotificationViewData.PriceSplit(
            this?.costToDc.formatAmount(),
            this?.profitDc.formatRupeeAmount(),
            costToDc = this?.costToDc ?: "",
            profitDc = this?.profitDc ?: ""
        )

    /**
     * Missing line items become an empty list, and a missing order id or total price becomes "".
     * Item and unit counts go through toIntOrZero and back to strings. The order date is formatted
     * only when present and otherwise stays null.
     */
    fun toBuzzNotification(entity: BuzzOrderNotificationEntity): BuzzOrderNotificationViewData =
        with(entity) {
            BuzzOrderNotificationViewData(
                orderId = orderId ?: "",
                orderDetails = BuzzOrderNotificationViewData.OrderDetail(
                    orderDetails?.map { it.toOrderItem() } ?: emptyList()
                ),
                totalPrice = totalPrice.orEmpty(),
                totalPriceFormatted = totalPrice.formatRupeeAmount(),
                priceSplit = priceSplit.toPriceSplit(),
                totalItems = totalItems.toIntOrZero().toString(),
                totalUnits = totalUnits.toIntOrZero().toString(),
                orderDate = orderDate?.let {
                    // Uses the same weekday, day, month and 12-hour time pattern as the order list
                    // and timeline.
                    DateTimeUtils.formatUtcWithLocale(
                        it,
                        "EEEE, d MMM hh:mm a",
                        Locale.getDefault()
                    )
                },
                deliveryCharge = deliveryCharge,
                farmerName = farmerName,
                farmerMobileNumber = farmerMobileNumber,
                isCreditOrder = isCreditOrder,
                isInsuranceOrder = isInsuranceOrder,
                canCreateSo = canCreateSo.booleanOrFalse(),
                payableAmount = payableAmount,
                payableAmountFormatted = payableAmount.formatRupeeAmount(),
                soValue = soValue
            )
        }

    /**
     * Starts from already-mapped view data, so there are no line items or counts, the insurance
     * and SO flags are false, and there is no payable amount. orderDate is the raw createdAt, not
     * the formatted string that toBuzzNotification produces. Cost and profit are formatted the
     * same way as in toOnlineOrderViewData.
     */
    fun toBuzzNotificationFromOnlineOrder(onlineOrderData: OnlineOrderViewData): BuzzOrderNotificationViewData =
        with(onlineOrderData) {
            BuzzOrderNotificationViewData(
                orderId = onlineOrderData.id.toString(),
                orderDetails = BuzzOrderNotificationViewData.OrderDetail(listOf()),
                totalPrice = totalPrice,
                totalPriceFormatted = totalPrice.formatRupeeAmount(),
                priceSplit = BuzzOrderNotificationViewData.PriceSplit(
                    costToDc.formatAmount(),
                    profitMargin.formatRupeeAmount(),
                    costToDc = costToDc,
                    profitDc = profitMargin
                ),
                totalItems = "",
                totalUnits = "",
                orderDate = createdAt,
                deliveryCharge = shippingCharges,
                farmerName = buyerDetails.name,
                farmerMobileNumber = buyerDetails.number,
                isCreditOrder = isLenderCredit,
                isInsuranceOrder = false,
                canCreateSo = false,
                payableAmount = null,
                payableAmountFormatted = "",
                soValue = null
            )
        }

    /**
     * Missing product name, SKU or quantity become "", while imageUrl stays nullable.
     */
    private fun BuzzOrderNotificationEntity.OrderDetail.toOrderItem(): BuzzOrderNotificationViewData.OrderItem =
        BuzzOrderNotificationViewData.OrderItem(
            productName = productName ?: "",
            productSku = productSku ?: "",
            quantity = quantity ?: "",
            imageUrl = imageUrl
        )
}
