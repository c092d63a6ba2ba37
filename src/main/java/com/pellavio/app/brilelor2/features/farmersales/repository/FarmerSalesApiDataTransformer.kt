/*
 * Turns farmer-sales API models into view and detail objects for the screens: catalog variants
 * become sale items, and farmer transactions, POS payments, lender payments and credit lines
 * become list rows, detail records and credit summaries. The two suspend builders, buildSaleItems
 * and transformToFarmerTransactionDetail, first build their objects. They then call the injected
 * AttachmentUtils to swap stored image links for pre-signed URLs, writing those into the built
 * objects in place. The list and detail mappers for farmer transactions both read top-level
 * payment and order details before the nested ones. Credit summaries add up every credit line the
 * response holds.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import attachments.AttachmentUtils
import app.catalog.AllProductVariantsQuery
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsuranceState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditLine
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceSoldToFarmerDetail
import com.pellavio.app.brilelor2.features.farmersales.model.LenderCreditPaymentDetail
import com.pellavio.app.brilelor2.features.farmersales.model.LenderOutstandingViewData
import com.pellavio.app.brilelor2.features.farmersales.model.OrderTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.PosPaymentStatus
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.UsedPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.VariantAttribute
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import kotlin.math.abs

/**
 * Holds only the attachment helper, which is used just to resolve image links into pre-signed
 * URLs.
 */
class FarmerSalesApiDataTransformer(
    private val attachmentUtils: AttachmentUtils,
) {

    /**
     * Builds one SaleItem per usable variant, in input order. Quantity and chosen insurance come
     * from productQuantityMap, keyed by variant id, so a variant not in the map starts at quantity
     * 0 with no insurance. When the flag is false every price is forced to 0.0.
     */
    suspend fun buildSaleItems(
        currentProducts: List<AllProductVariantsQuery.ProductVariant?>,
        productQuantityMap: HashMap<Long, SaleItem>,
        isFlagEnabledForCheckingPermissionToShowPrice: Boolean
    ): List<SaleItem> {
        val listSaleItems = mutableListOf<SaleItem>()
        currentProducts.forEach { variant ->
            val node = variant?.node ?: return@forEach
            val product = node.product
            // The id is converted to Long so it can be looked up in productQuantityMap, whose keys
            // are Long.
            val variantId = node.id.toLong()
            val existing = productQuantityMap[variantId]
            listSaleItems.add(
                SaleItem(
                    variantId = variantId,
                    name = product.name,
                    variant = extractFirstLabel(node),
                    quantity = existing?.quantity ?: 0,
                    price = if (isFlagEnabledForCheckingPermissionToShowPrice) {
                        parseAmount(node)
                    } else {
                        0.0
                    },
                    imageUrl = product.imageUrl,
                    brand = product.brand.toProductBrand(),
                    selectedInsuranceDetail = existing?.selectedInsuranceDetail,
                    isOnline = parseFlagValue(node)
                )
            )
        }
        // This must run on the finished list, because the pre-signed URLs are written back by
        // index.
        return loadPreSignedUrlsForProductImages(listSaleItems)
    }

    /**
     * A missing brand gives a ProductBrand built with its default values instead of null.
     */
    private fun AllProductVariantsQuery.Brand?.toProductBrand(): SaleItem.ProductBrand {
        return this?.let {
            SaleItem.ProductBrand(
                id = it.id,
                name = it.name
            )
        } ?: SaleItem.ProductBrand()
    }

    /**
     * Only the first inventory edge counts; a variant with no inventory is reported as not active.
     */
    private fun parseFlagValue(node: AllProductVariantsQuery.Node): Boolean {
        return node.inventorySet.edges.firstOrNull()?.node?.active ?: false
    }

    /**
     * The first attribute value's name is used as the variant label, or an empty string if there
     * are none.
     */
    private fun extractFirstLabel(node: AllProductVariantsQuery.Node): String {
        return node.attributeValue.edges.firstOrNull()?.node?.name.orEmpty()
    }

    private fun parseAmount(node: AllProductVariantsQuery.Node): Double {
        val rawPrice = node.inventorySet.edges.firstOrNull()?.node?.price
        return if (rawPrice != null && rawPrice.toString().isNotEmpty())
            rawPrice.toString().toDouble() else 0.0
    }

    /**
     * Maps each transaction to one row and copies isFarmerPicValid into every row as
     * isHyperLocalOrders. Payment mode names are joined with "/": modes Cash and UPI give
     * "Cash/UPI", and modes with no display name are dropped.
     */
    fun toTransactionViewData(
        transactions: List<FarmerTransaction>,
        isFarmerPicValid: Boolean
    ): List<FarmerTransactionViewData> {
        return transactions.map { txn ->
            val transactionType = resolveTransactionType(txn)

            // A non-null top-level list wins even when it is empty. The same order of precedence
            // is used in transformToFarmerTransactionDetail, so the list row and the detail screen
            // read the same payments.
            val payments = txn.paymentDetails ?: txn.payment?.paymentDetails ?: emptyList()
            val paymentModeText = payments.mapNotNull { it.paymentTransactionMode?.displayName }.joinToString("/")

            FarmerTransactionViewData(
                transactionId = txn.transactionId,
                utcTime = txn.utcTime,
                amount = txn.amount.toDouble(),
                type = transactionType,
                paymentModeText = paymentModeText,
                orderStatus = txn.status ?: "",
                orderPlacedBy = txn.orderPlacedBy,
                isHyperLocalOrders = isFarmerPicValid,
                farmerTransaction = txn
            )
        }
    }

    /**
     * An order object or a non-empty orderDetails list marks the transaction as an order. Anything
     * else, including a transaction with neither payments nor orders, counts as a credit
     * settlement.
     */
    private fun resolveTransactionType(txn: FarmerTransaction) = when {
        txn.order != null || !txn.orderDetails.isNullOrEmpty() -> "order_placed"
        else -> "credit_settlement"
    }

    /**
     * One row per POS payment; paymentModeText stays null when the payment has no mode.
     */
    fun toPosPaymentViewData(transactions: List<FarmerPosPayment>): List<FarmerPosPaymentViewData> {
        return transactions.map { transaction ->
            FarmerPosPaymentViewData(
                transactionId = transaction.id,
                utcTime = transaction.utcTime,
                amount = transaction.amount.toDouble(),
                status = toPosPaymentStatus(transaction.status),
                paymentModeText = transaction.paymentMode?.name
            )
        }
    }

    /**
     * A POS payment has no products. Its payment modes hold at most one entry, named after the
     * payment mode and carrying the full amount.
     */
    fun toPosPaymentDetail(
        farmerDetails: FarmerDetails,
        posPayment: FarmerPosPayment,
    ): FarmerTransactionDetail {
        val usedPaymentModes = singlePaymentModeList(posPayment, posPayment.paymentMode?.name)
        return FarmerTransactionDetail(
            date = posPayment.utcTime,
            amount = posPayment.amount.toDouble(),
            paymentModes = usedPaymentModes,
            productsSoldToFarmer = emptyList(),
            farmerDetails = farmerDetails,
            status = toPosPaymentStatus(posPayment.status),
        )
    }

    /**
     * Builds a detail with a single payment-mode entry for the whole amount. The date-only value
     * is reformatted into the timestamp pattern with microseconds and a literal Z.
     */
    fun toLenderPaymentDetail(
        farmerDetails: FarmerDetails,
        lenderPaymentDetail: PaymentToLenderTransaction,
    ): FarmerTransactionDetail {
        val usedPaymentModes = listOf(
            UsedPaymentMode(
                name = lenderPaymentDetail.paymentMode,
                amount = lenderPaymentDetail.amount.toString()
            )
        )

        return FarmerTransactionDetail(
            date = DateTimeUtils.reformatParsedDate(
                value = lenderPaymentDetail.date,
                originalFormat = "yyyy-MM-dd",
                targetFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
            ),
            amount = lenderPaymentDetail.amount,
            paymentModes = usedPaymentModes,
            productsSoldToFarmer = emptyList(),
            farmerDetails = farmerDetails,
            lenderCreditPaymentDetail = lenderPaymentDetail.toLenderCreditPaymentDetail(),
            paidTo = lenderPaymentDetail.paidTo
        )
    }

    /**
     * Copies each settled component across, one field to one field.
     */
    private fun PaymentToLenderTransaction.toLenderCreditPaymentDetail(): LenderCreditPaymentDetail {
        return LenderCreditPaymentDetail(
            principalSettled = principal,
            interestSettled = interest,
            processingFeeSettled = processingFee,
            penaltySettled = penaltyAmount,
            advancePayment = advancePayment
        )
    }

    /**
     * Totals are summed over every credit line, so an empty list gives zero totals and a credit
     * line id of 0L. Only the first line's id is kept. Repay is shown only when a UPI id is
     * present and pendingEmi is positive; a UPI id with pendingEmi 0 hides it.
     */
    fun toCreditViewData(
        data: FarmerCreditResponse,
    ): FarmerCreditViewData {
        val creditLines = data.creditLines

        val lenderOutstanding = creditLines.sumOf { it.lenderOutstanding }
        val repaidAmount = creditLines.sumOf { it.repaidAmount }
        val totalCreditLimit = creditLines.sumOf { it.totalCreditLimit }
        val availableCreditLimit = creditLines.sumOf { it.availableCreditLimit }
        val lenderDetails = summarizeCreditLines(creditLines)
        val firstCreditLineId = creditLines.firstOrNull()?.id ?: 0L
        val isRepayVisible = !data.virtualAccountUpiId.isNullOrEmpty() && data.pendingEmi > 0

        return FarmerCreditViewData(
            lenderOutstanding = lenderOutstanding,
            repaidAmount = repaidAmount,
            totalLenderCreditLimit = totalCreditLimit,
            availableLenderCredit = availableCreditLimit,
            lenderOutstandingViewData = lenderDetails,
            customerCreditLineId = firstCreditLineId,
            isDepositEmiVisible = isRepayVisible
        )
    }

    /**
     * Adds up each outstanding component across lines. The advance payment is derived separately
     * from the combined outstanding balance.
     */
    private fun summarizeCreditLines(
        creditLines: List<FarmerCreditLine>,
    ): LenderOutstandingViewData {
        val totalPrincipal = creditLines.sumOf { it.principal }
        val totalInterest = creditLines.sumOf { it.interest }
        val totalProcessingFee = creditLines.sumOf { it.processingFee }
        val totalPenalty = creditLines.sumOf { it.penalty }

        return LenderOutstandingViewData(
            principal = totalPrincipal,
            interest = totalInterest,
            processingFee = totalProcessingFee,
            penalty = totalPenalty,
            advancePayment = creditLines.totalLenderOutstanding()
        )
    }

    /**
     * The match is exact and case-sensitive, so null, "success" or any other text maps to PENDING.
     */
    private fun toPosPaymentStatus(status: String?): PosPaymentStatus {
        return when (status) {
            "SUCCESS" -> PosPaymentStatus.SUCCESS
            "FAILURE" -> PosPaymentStatus.FAILURE
            else -> PosPaymentStatus.PENDING
        }
    }

    /**
     * Order lines come from the order's orderDetails first, then the top-level list, while
     * insurances come only from the order. Loan ids come from the first payment detail that has
     * any. After the detail is built, product images and the farmer image are replaced in place
     * with pre-signed URLs.
     */
    suspend fun transformToFarmerTransactionDetail(
        farmerDetails: FarmerDetails,
        farmerTransaction: FarmerTransaction,
    ): FarmerTransactionDetail {
        val totalAmount = farmerTransaction.amount.toDouble()
        val utcDate = farmerTransaction.utcTime

        val paymentDetails = farmerTransaction.paymentDetails ?: farmerTransaction.payment?.paymentDetails ?: emptyList()
        val usedPaymentModes = paymentDetails.toUsedPaymentModes()

        val orderPlacedOn = farmerTransaction.order?.orderDetails ?: farmerTransaction.orderDetails ?: emptyList()
        val insurances = farmerTransaction.order?.insurances ?: emptyList()
        val products = orderPlacedOn.toProductsSoldToFarmer(insurances)

        // Extract loanIds from paymentDetails
        val loanIds = paymentDetails.firstOrNull { !it.loanIds.isNullOrEmpty() }?.loanIds

        val order = farmerTransaction.order

        val transactionDetail = FarmerTransactionDetail(
            date = utcDate,
            amount = totalAmount,
            paymentModes = usedPaymentModes,
            productsSoldToFarmer = products,
            farmerDetails = farmerDetails,
            loanIds = loanIds,
            coupon = order?.coupon,
            couponCreditNote = order?.couponCreditNote
        )

        // Resolving happens after construction, and the result is assigned back to the detail's
        // product list.
        transactionDetail.productsSoldToFarmer = loadPreSignedUrlsForSoldProductImages(transactionDetail.productsSoldToFarmer.toList())
        // This writes the pre-signed URL into the FarmerDetails object held by the detail.
        transactionDetail.farmerDetails.imageFile =
            attachmentUtils.getPreSignedUrl(transactionDetail.farmerDetails.imageFile)

        return transactionDetail
    }

    /**
     * A non-null second argument becomes the single mode's name, paired with the transaction
     * amount; null gives an empty list.
     */
    private fun singlePaymentModeList(transaction: FarmerPosPayment, status: String?): List<UsedPaymentMode> {
        return status?.let {
            listOf(UsedPaymentMode(it, transaction.amount))
        } ?: emptyList()
    }

    /**
     * One entry per payment detail, in order; a missing display name becomes an empty string.
     */
    private fun List<PaymentTransactionDetail>.toUsedPaymentModes(): List<UsedPaymentMode> {
        return map { detail ->
            UsedPaymentMode(
                name = detail.paymentTransactionMode?.displayName.orEmpty(),
                amount = detail.amount,
            )
        }
    }

    /**
     * Each order line becomes one product, with its insurance states picked by that line's
     * orderId.
     */
    private fun List<OrderTransactionDetail>.toProductsSoldToFarmer(
        insuranceSoldToFarmer: List<InsuranceSoldToFarmer>,
    ): List<ProductSoldToFarmer> {
        return map { orderDetail ->
            ProductSoldToFarmer(
                variantId = orderDetail.variantId,
                name = orderDetail.productName,
                variant = orderDetail.variantAttribute.extractVariantName(),
                quantity = orderDetail.quantity,
                price = orderDetail.price.toDouble(),
                imageUrl = orderDetail.product.imageUrl,
                insuranceState = insuranceForOrder(orderDetail.orderId, insuranceSoldToFarmer)
            )
        }
    }

    /**
     * When the transaction carries no insurances at all, every product gets a single NotApplicable
     * state.
     */
    private fun insuranceForOrder(
        orderId: Long,
        insuranceSoldToFarmer: List<InsuranceSoldToFarmer>
    ): List<CropInsuranceState> {
        return if (insuranceSoldToFarmer.isNotEmpty()) {
            insuranceSoldToFarmer.mapInsuranceByOrderId(orderId)
        } else {
            listOf(CropInsuranceState.NotApplicable)
        }
    }

    /**
     * Gathers matching details from all insurance entries. For order 7, with details for orders 7
     * and 9, the result is one AlreadyPurchased. If nothing matches, the result falls back to
     * NotApplicable so the list is never empty.
     */
    private fun List<InsuranceSoldToFarmer>.mapInsuranceByOrderId(orderId: Long): List<CropInsuranceState> {
        return flatMap { customer ->
            customer.insuranceDetails.filter { insurance -> orderId == insurance.orderId }
                .map { it.toAlreadyPurchased() }
        }.ifEmpty { listOf(CropInsuranceState.NotApplicable) }
    }

    /**
     * The policy counts as free only when its cost converts to exactly 0.0.
     */
    private fun InsuranceSoldToFarmerDetail.toAlreadyPurchased() = CropInsuranceState.AlreadyPurchased(
        isFree = costToFarmer.toDouble() == 0.0,
        policyName = name,
        quantity = quantity,
        costToFarmer = costToFarmer.toDouble()
    )

    /**
     * A missing image link is sent as an empty string so positions stay aligned. Each returned URL
     * is written to the item at the same index, which assumes the helper keeps input order. The
     * items are changed in place and the same list is returned.
     */
    private suspend fun loadPreSignedUrlsForProductImages(items: List<SaleItem>): List<SaleItem> {
        val imageLinkList = items.map { it.imageUrl.orEmpty() }

        val preSignedUrlList = attachmentUtils.getPreSignedUrls(imageLinkList)

        preSignedUrlList.forEachIndexed { index, preSignedUrl ->
            items[index].imageUrl = preSignedUrl
        }

        return items
    }

    /**
     * Works the same way as the sale-item version, index for index, for the products on a
     * transaction detail.
     */
    private suspend fun loadPreSignedUrlsForSoldProductImages(items: List<ProductSoldToFarmer>): List<ProductSoldToFarmer> {
        val imageLinkList = items.map { it.imageUrl.orEmpty() }

        val preSignedUrlList = attachmentUtils.getPreSignedUrls(imageLinkList)

        preSignedUrlList.forEachIndexed { index, preSignedUrl ->
            items[index].imageUrl = preSignedUrl
        }

        return items
    }

    /**
     * The first attribute's variant name is used, or an empty string if there are none.
     */
    private fun VariantAttribute.extractVariantName(): String {
        return attributes.firstOrNull()?.variantName.orEmpty()
    }

    /**
     * A negative combined outstanding means more was paid than owed and is reported as an advance.
     * A total of -250 gives 250, while 100 or 0 gives 0.0.
     */
    private fun List<FarmerCreditLine>.totalLenderOutstanding(): Double {
        val lenderOutstandingAmount =
            sumOf { creditLineDetail -> creditLineDetail.lenderOutstanding }
        return if (lenderOutstandingAmount < 0) abs(lenderOutstandingAmount) else 0.0
    }
}
