/*
 * Turns nullable pending-payment response entities into the view data used by the payment screens:
 * the allocation summary with its order list, customer order-intent totals, payment account
 * details and the pending-payment widget. Public methods that take a nullable entity return null
 * for a null entity. Otherwise they hand off to private helpers that replace missing strings with
 * empty ones, parse count strings with a fallback of 0 and format amounts through formatRupee. The
 * order type strings "order_request" and "abs_booking" choose the tags, button labels and detail
 * item built for each order. The class keeps no mutable state, so each call builds fresh objects.
 */
package app.pendingpayments.mapper

import amount.toAmountValue
import app.format.formatDate
import app.format.formatRupee
import app.payment.viewdata.AllocateOrdersData
import app.payment.viewdata.AllocateOuStandingItem
import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.payment.viewdata.AllocationItemBase
import app.payment.viewdata.CashViewData
import app.payment.viewdata.CustomerList
import app.payment.viewdata.CustomerOrderIntentViewData
import app.payment.viewdata.CustomerViewData
import app.payment.viewdata.DcInfoViewData
import app.payment.viewdata.NEFTTransferViewData
import app.payment.viewdata.PaymentAccountViewData
import app.payment.viewdata.PaymentListItem
import app.payment.viewdata.PendingPaymentAction
import app.payment.viewdata.PendingPaymentWidgetViewData
import app.payment.viewdata.ProductViewData
import app.payment.viewdata.ProductsData
import app.payment.viewdata.UpiViewData
import app.resources.strings.StringIds
import com.brilelor.androidbase.helper.isTrue
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.pendingpayments.presentation.usecases.PaymentSummaryMapper
import communication.ExternalCommunication
import payments.response.CustomerOrderIntents
import payments.response.CustomerOrderIntents.CustomerIntentResult
import payments.response.PendingPaymentsEntity
import payments.response.PendingPaymentsEntity.DcInfo
import payments.response.PendingPaymentsEntity.Order
import payments.response.PendingPaymentsEntity.Order.Product
import payments.response.ResponseCashEntity
import payments.response.ResponseNEFTTransferEntity
import payments.response.ResponsePaymentAccountEntity
import payments.response.ResponsePendingPaymentSummaryEntity
import payments.response.ResponseUpiEntity

/**
 * The injected PaymentSummaryMapper builds the summary UI model, and ExternalCommunication is read
 * only for the source code that decides whether DC info is shown.
 */
class PendingPaymentSummaryMapper(private val createPendingPaymentSummaryViewDataUseCase: PaymentSummaryMapper, private val pendingPaymentExternalCommunication: ExternalCommunication) {
    /**
     * A null entity gives null. amountToAllocate and remainingAmountToAllocate both get the raw
     * amount string, while remainingAmountToAllocateFormatted gets the rupee-formatted one. The DC
     * info is shown only when the app's source code is exactly "aims".
     */
    fun toSummaryViewData(entity: PendingPaymentsEntity?, isMarketplace: Boolean) = entity?.let { data ->
        val overallAmountToAllocate = data.amountToAllocate.orEmpty()
        // The order list gets the raw, possibly null amountToAllocate for its per-order checks.
        // dcInfo stays null whenever the entity has no DC info, even though the counts and amounts
        // are present.
        AlneZoViewData(
            openIntentCount = (data.openIntentCount ?: 0).toString(),
            orders = mapItemList(data.orders.orEmpty(), data.amountToAllocate, isMarketplace),
            totalPendingAmount = data.totalPendingAmount.orEmpty(),
            totalPendingAmountFormatted = formatRupee(data.totalPendingAmount),
            amountToAllocate = overallAmountToAllocate,
            remainingAmountToAllocate = overallAmountToAllocate,
            remainingAmountToAllocateFormatted = formatRupee(data.amountToAllocate),
            allocationInProgress = data.allocationInProgress.orFalse(),
            canAllocateFunds = data.canAllocateFunds.isTrue(),
            showDcInfo = pendingPaymentExternalCommunication.getSourceCode() == "aims",
            dcInfo = mapBreakdown(
                data.dcInfo,
                data.orderCount,
                data.bookingCount,
                data.totalPendingAmount,
                data.amountToAllocate
            )
        )
    }

    /**
     * Counts arrive as strings and anything missing or non-numeric becomes "0", so "12" stays "12"
     * and "abc" becomes "0". A null results list yields an empty customer list.
     */
    fun toTotalsData(entity: CustomerOrderIntents?) = entity?.let { data ->
        CustomerOrderIntentViewData(
            bookingCount = (data.bookingCount?.toIntOrNull() ?: 0).toString(),
            orderCount = (data.orderCount?.toIntOrNull() ?: 0).toString(),
            customerList = CustomerList(mapDocuments(data.results)),
            totalPendingAmount = data.totalPendingAmount.orEmpty(),
            totalPendingAmountFormatted = formatRupee(data.totalPendingAmount),
        )
    }

    /**
     * Cash, transfer and UPI are mapped independently, so each section is null only when its own
     * part of the response is missing.
     */
    fun toPaymentDetails(entity: ResponsePaymentAccountEntity?) = entity?.let { data ->
        PaymentAccountViewData(
            cash = mapLimitInfo(data.cash),
            transfer = mapCharges(data.transfer),
            upi = mapSupplier(data.upi)
        )
    }

    /**
     * A null entity returns null without calling the use case. The description is passed through
     * unchanged.
     */
    fun buildSummaryResult(entity: ResponsePendingPaymentSummaryEntity?, description: String?) =
        entity?.let { entity -> createPendingPaymentSummaryViewDataUseCase.toUiModel(entity, description) }

    /**
     * Takes a non-null entity. Missing counts default to 0 and missing amounts or partner id to
     * an empty string.
     */
    fun toPaymentSummary(paymentSummary: ResponsePendingPaymentSummaryEntity, partnerId: String?) =
        PendingPaymentWidgetViewData(
            paymentExpiry = paymentSummary.paymentExpiry ?: 0L,
            pendingOrderCount = paymentSummary.openIntentCount ?: 0,
            itemCount = paymentSummary.itemCount ?: 0,
            pendingPaymentWidgetAction = mapPaymentMethod(paymentSummary),
            pendingAmount = paymentSummary.totalPendingAmount.orEmpty(),
            receivedAmount = paymentSummary.amountToAllocate.orEmpty(),
            partnerId = partnerId.orEmpty()
        )

    /**
     * All five bank fields are copied as they are, so nulls stay null.
     */
    private fun mapCharges(data: ResponseNEFTTransferEntity?): NEFTTransferViewData? {
        return data?.let {
            NEFTTransferViewData(
                accountName = it.accountName,
                bankName = it.bankName,
                accountNumber = it.accountNumber,
                ifsc = it.ifsc,
                address = it.address
            )
        }
    }

    /**
     * A null list gives an empty list. Each customer's counts use the same string-to-int fallback
     * of 0, and a missing paymentExpiry becomes 0.
     */
    private fun mapDocuments(data: List<CustomerIntentResult>?): List<CustomerViewData> {
        return data?.map {
            CustomerViewData(
                amount = it.amount.orEmpty(),
                amountFormatted = formatRupee(it.amount),
                bookingCount = "${it.bookingCount?.toIntOrNull() ?: 0}",
                coordinatorName = it.coordinatorName.orEmpty(),
                coordinatorPhone = it.coordinatorPhone.orEmpty(),
                name = it.name.orEmpty(),
                orderCount = "${it.orderCount?.toIntOrNull() ?: 0}",
                paymentExpiry = it.paymentExpiry ?: 0L,
                partnerId = it.partnerId.orEmpty(),
                ibCustomerId = it.ibCustomerId.orEmpty()
            )
        }.orEmpty()
    }

    /**
     * The result keeps response order for the orders. For marketplace, the header item comes
     * first, so order items start at index 1.
     */
    private fun mapItemList(
        orders: List<Order>,
        overallAmountToAllocate: String?,
        isMarketplace: Boolean
    ): AllocateOrdersData {
        val items = mutableListOf<AllocationItemBase>()
        if (isMarketplace) {
            // The marketplace header is built with false and two empty strings.
            items.add(AllocateOuStandingItem(false, "", ""))
        }
        items.addAll(
            orders.map {
                // Only the first two products are mapped. With 5 products, two are shown,
                // showMoreVisible is true and the label reads "+3". Both formatted amounts come
                // from pendingAmount, so each order starts with its whole pending amount as the
                // allocated figure. Every item starts unselected and not expired.
                AllocatePendingPaymentOrderItem(
                    id = it.id.orEmpty(),
                    pendingAmount = it.pendingAmount.orEmpty(),
                    pendingAmountFormatted = formatRupee(it.pendingAmount),
                    amountAllocatedFormatted = formatRupee(it.pendingAmount),
                    products = mapSubItems(it.products.take(2)),
                    type = it.type.orEmpty(),
                    showMoreVisible = it.products.size > 2,
                    showMoreCountLabel = "+${it.products.size - 2}",
                    tag = getTagLabel(it.type),
                    pendingOrderData = mapSummaryAction(it),
                    paymentExpiry = it.paymentExpiry ?: 0L,
                    isSelectedForAllocation = false,
                    // An order can only be picked when its pending amount fits in the amount left to allocate
                    isEnabledForAllocation = it.pendingAmount.toAmountValue() <= overallAmountToAllocate.toAmountValue(),
                    isExpired = false,
                    cancelButtonLabel = getCancelLabel(it.type),
                    confirmButtonLabel = getConfirmLabel(it.type),
                    readyToConfirmLabel = getReadyToConfirmLabel(it.type),
                )
            }
        )
        // toList gives the view data its own read-only copy of the built list.
        return AllocateOrdersData(orders = items.toList())
    }

    /**
     * Only name, phone and image come from the DC info. The amounts and counts are the
     * summary-level values, formatted or parsed with a fallback of 0.
     */
    private fun mapBreakdown(
        dcInfo: DcInfo?,
        orderCount: String?,
        bookingCount: String?,
        totalPendingAmount: String?,
        amountToAllocate: String?,
    ) = dcInfo?.let {
        DcInfoViewData(
            name = it.name.orEmpty(),
            phone = it.phone.orEmpty(),
            image = it.image.orEmpty(),
            amount = formatRupee(totalPendingAmount),
            receivedAmount = formatRupee(amountToAllocate),
            orderCount = (orderCount?.toIntOrNull() ?: 0).toString(),
            bookingCount = (bookingCount?.toIntOrNull() ?: 0).toString()
        )
    }

    /**
     * A product image is passed through even when null, while a missing name becomes an empty
     * string.
     */
    private fun mapSubItems(products: List<Product>): ProductsData {
        return ProductsData(
            products.map {
                ProductViewData(
                    image = it.image,
                    name = it.name.orEmpty()
                )
            }
        )
    }

    /**
     * Arguments are positional, so their order must match the CashViewData constructor: account
     * name, bank name, account number, IFSC.
     */
    private fun mapLimitInfo(data: ResponseCashEntity?): CashViewData? {
        return data?.let { CashViewData(it.accountName, it.bankName, it.accountNumber, it.ifsc) }
    }

    /**
     * A missing VPA becomes an empty string. Both image URLs are kept as they are.
     */
    private fun mapSupplier(data: ResponseUpiEntity?): UpiViewData? {
        return data?.let { UpiViewData(it.vpa.orEmpty(), it.scanQRImageUrl, it.scanImageDownloadUrl) }
    }

    /**
     * The detail item's id comes from orderId rather than the order's id, the requester from name,
     * and the booking number from schemeId.
     */
    private fun mapSummaryAction(payment: Order, ) = mapSummaryAction(
        type = payment.type,
        amountText = payment.amount,
        createdAt = payment.createdAt,
        requestedBy = payment.name.orEmpty(),
        id = payment.orderId.orEmpty(),
        bookingNumber = payment.schemeId.orEmpty()
    )

    /**
     * Returns the detail item for the order's type, with the creation date formatted as "dd MMM
     * yyyy" and a missing formatted date turned into an empty string.
     */
    private fun mapSummaryAction(
        type: String?,
        amountText: String?,
        createdAt: Long?,
        requestedBy: String?,
        id: String?,
        bookingNumber: String?,
    ): PaymentListItem? {
        // Any type other than the two known ones, including null, gives null, so that order's
        // pendingOrderData is null.
        return when (type) {
            "order_request" -> {
                PaymentListItem.OrderRequestViewData(
                    name = requestedBy.orEmpty(),
                    orderId = id.orEmpty(),
                    creationDate = formatDate(createdAt, "dd MMM yyyy").orEmpty(),
                    orderValueFormatted = formatRupee(amountText)
                )
            }
            "abs_booking" -> {
                PaymentListItem.AdvanceBookingViewData(
                    name = requestedBy.orEmpty(),
                    schemeId = bookingNumber.orEmpty(),
                    creationDate = formatDate(createdAt, "dd MMM yyyy").orEmpty(),
                    bookingAmountFormatted = formatRupee(amountText)
                )
            }
            else -> null
        }
    }

    /**
     * Only "abs_booking" gets the booking wording, so null, "order_request" or any unknown type
     * falls back to the order label. The same rule holds for the confirm and ready-to-confirm
     * labels below.
     */
    private fun getCancelLabel(type: String?): Int {
        return if (type == "abs_booking") StringIds.cancel_booking else StringIds.cancel_order
    }

    private fun getConfirmLabel(type: String?): Int {
        return if (type == "abs_booking") StringIds.confirm_booking else StringIds.confirm_order
    }

    private fun getReadyToConfirmLabel(type: String?): Int {
        return if (type == "abs_booking") StringIds.ready_to_confirm_booking else StringIds.ready_to_confirm_order
    }

    /**
     * Unlike the button labels, an unknown or null type gets no tag at all rather than falling
     * back to the order tag.
     */
    private fun getTagLabel(type: String?): Int?{
        return when (type) {
            "order_request" -> StringIds.tag_order
            "abs_booking" -> StringIds.tag_abs
            else -> null
        }
    }

    /**
     * When canAllocateFunds is true, the widget offers allocation and shows amountToAllocate. When
     * it is false or null, it offers viewing all orders and shows totalPendingAmount.
     */
    private fun mapPaymentMethod(paymentSummary: ResponsePendingPaymentSummaryEntity): PendingPaymentAction {
        return if (paymentSummary.canAllocateFunds.isTrue()) {
            PendingPaymentAction.AllocateToOrdersAction(formatRupee(paymentSummary.amountToAllocate))
        } else {
            PendingPaymentAction.ViewAllOrdersAction(formatRupee(paymentSummary.totalPendingAmount))
        }
    }
}
