/*
 * Builds the request bodies for registering a sale, getting a transaction id for a PAX POS
 * payment, saving that payment's response, and validating insurance. Null sale items and payment
 * modes are dropped first. Totals are Doubles made from price times quantity plus each item's
 * insurance, then sent as two-decimal strings. Selected insurance is grouped by variant id into
 * one map. That map feeds both the premium total and the per-variant insurance order lines. The
 * class holds no state, so its builders can be called in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales

import com.solrotec.presentation.extensions.formatTwoDecimals
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsuranceRequest
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.PosPaymentTransactionIdRequest
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterSaleRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SavePosPaymentRequest
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceRequest
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest

class SaleRequestFactory {

    // ─── Public builders ──────────────────────────────────────────────────────

    fun buildRegisterSaleRequest(
        saleItemList: List<SaleItem?>?,
        paymentModes: List<PaymentModeRequest?>?,
        otpHash: String? = null,
        farmerProofRequest: FarmerProofRequest? = null,
        otpVerificationType: Int? = null,
        coupon: Coupon? = null,
        skipOtpValidation: Boolean = false,
    ): RegisterSaleRequest {
        // A null list acts as empty. With no items, the totals are 0 formatted and insurance is
        // null.
        val saleItems = saleItemList.orEmpty().filterNotNull()
        // The insurance request below always receives otpHash, while this lender field is filled
        // only for certain verification types.
        val otpHashForCreditByLender = resolvePaymentReference(otpVerificationType, otpHash)

        // totalPrice and netPrice use the same sum, and netPrice subtracts the coupon discount.
        // For example, two items at 100 plus insurance of 10 gives totalPrice 210.00; a discount
        // of 50 gives netPrice 160.00.
        return RegisterSaleRequest(
            orderDetails = buildSaleItemRequests(saleItems),
            totalPrice = calculateSaleTotal(saleItems),
            paymentDetails = paymentModes.orEmpty().filterNotNull(),
            insurance = buildCropInsuranceRequest(saleItems, otpHash, farmerProofRequest),
            otpHashForCreditByLender = otpHashForCreditByLender,
            coupon = coupon,
            netPrice = calculateTotalAfterCoupon(saleItems, coupon).formatTwoDecimals(),
            skipOtpValidation = skipOtpValidation,
        )
    }

    /**
     * The PAX response map is forwarded as is, with the mode id and a label derived from the mode
     * type.
     */
    fun buildSavePosPaymentRequest(
        paxResponse: Map<String, Any>,
        selectedPaxPaymentMode: PaxPaymentMode,
    ): SavePosPaymentRequest =
        SavePosPaymentRequest(
            rawResponse = paxResponse,
            paymentModeId = selectedPaxPaymentMode.id,
            paymentTypeName = getPaymentModeLabel(selectedPaxPaymentMode),
        )

    /**
     * The amount is sent in its toString form, not through the two-decimal formatting used for
     * sale totals.
     */
    fun buildPosPaymentTransactionIdRequest(
        paxPaymentMode: PaxPaymentMode,
    ): PosPaymentTransactionIdRequest =
        PosPaymentTransactionIdRequest(
            paxPaymentTypeName = getPaymentModeLabel(paxPaymentMode),
            amount = paxPaymentMode.amount.toString(),
            paymentModeId = paxPaymentMode.id,
        )

    /**
     * Quantity sent is base plus additional, freeQuantity is the base quantity alone, and the cost
     * covers only the base quantity. For example, cost "20", quantity 3 and additional 2 gives
     * quantity 5, costToFarmer "60.0" and freeQuantity 3. The saleId argument fills
     * productVariantId, and a missing insurance gives product id 0.
     */
    fun buildValidateInsuranceRequest(
        farmerId: Long,
        saleId: Long,
        insuranceDetails: SelectedInsuranceDetail,
    ): ValidateInsuranceRequest {
        val productAmount = formatInsuranceCost(insuranceDetails)
        val quantity = insuranceDetails.quantity + insuranceDetails.additionalQuantity

        return ValidateInsuranceRequest(
            quantity = quantity,
            farmerId = farmerId,
            groupInsuranceProductId = insuranceDetails.insurance?.id ?: 0L,
            costToFarmer = productAmount,
            productVariantId = saleId,
            freeQuantity = insuranceDetails.quantity,
        )
    }

    /**
     * Returns a new mutable ArrayList. Null codes give an empty list.
     */
    fun extractInsuranceCodes(codes: List<CodeItem>?): ArrayList<String> =
        ArrayList(codes?.map { code -> code.code } ?: emptyList())

    // ─── Private helpers ──────────────────────────────────────────────────────

    private fun calculateSaleTotal(saleItems: List<SaleItem>): String {
        // Must match the raw total in calculateTotalAfterCoupon, so netPrice equals totalPrice
        // when there is no coupon.
        val total = saleItems.sumOf { saleItem ->
            (saleItem.price * saleItem.quantity) + calculateItemInsuranceTotal(saleItem)
        }
        return total.formatTwoDecimals()
    }

    /**
     * Order lines carry only the product price, quantity and variant. Insurance goes in its own
     * request.
     */
    private fun buildSaleItemRequests(saleItems: List<SaleItem>): List<SaleItemRequest> =
        saleItems.map { saleItem ->
            SaleItemRequest(
                price = saleItem.price.formatTwoDecimals(),
                quantity = saleItem.quantity,
                variantId = saleItem.variantId,
            )
        }

    private fun calculateTotalAfterCoupon(
        saleItems: List<SaleItem>,
        couponDetail: Coupon?,
    ): Double {
        // A null coupon or a null discount leaves the total unchanged.
        val discount = couponDetail?.discount?.toDouble()
        val rawTotal = saleItems.sumOf { saleItem ->
            (saleItem.price * saleItem.quantity) + calculateItemInsuranceTotal(saleItem)
        }
        return if (discount != null) rawTotal - discount else rawTotal
    }

    private fun calculateItemInsuranceTotal(saleItem: SaleItem): Double {
        // Removed insurance counts as zero even when a selected detail is still attached.
        if (saleItem.insuranceRemoved) return 0.0
        val insuranceCost = saleItem.selectedInsuranceDetail?.insurance
            ?.costToFarmer?.toDouble() ?: 0.0
        val additionalPremium = saleItem.selectedInsuranceDetail?.insurance
            ?.premiumOption?.totalPremiumAmount ?: 0.0
        val quantity = saleItem.selectedInsuranceDetail?.quantity ?: 0
        val additionalQuantity = saleItem.selectedInsuranceDetail?.additionalQuantity ?: 0
        // Base copies are charged at costToFarmer and additional copies at the premium amount. For
        // example, cost "15" with quantity 2, and premium 5.5 with additional 4, gives 30 + 22 =
        // 52.0.
        return (insuranceCost * quantity) + (additionalPremium * additionalQuantity)
    }

    private fun buildCropInsuranceRequest(
        saleItems: List<SaleItem>,
        otpHash: String?,
        identity: FarmerProofRequest?,
    ): CropInsuranceRequest? {
        val selectedInsuranceDetails = groupSelectedInsurance(saleItems)
        // No item with live insurance means the sale request carries a null insurance field.
        if (selectedInsuranceDetails.isEmpty()) return null

        // Computed from the grouped map, not per item.
        val totalPremium = calculateInsurancePremiumTotal(selectedInsuranceDetails)
        val insuranceOrderDetails = buildInsuranceOrderRequests(selectedInsuranceDetails)

        return CropInsuranceRequest(
            otpHash = otpHash,
            costToFarmer = totalPremium,
            insuranceOrderDetails = insuranceOrderDetails,
            identityProofId = identity?.identityProofId,
            farmerBankProofId = identity?.farmerBankProofId,
        )
    }

    /**
     * Skips items whose insurance was removed or has no insurance option. toMap keeps the last
     * detail when two items share a variantId.
     */
    private fun groupSelectedInsurance(saleItems: List<SaleItem>): Map<Long, SelectedInsuranceDetail> =
        saleItems.filterNot { it.insuranceRemoved }
            .mapNotNull { item ->
                val insurance = item.selectedInsuranceDetail
                if (insurance?.insurance != null) item.variantId to insurance else null
            }
            .toMap()

    /**
     * The three wallet types share the "UPI Sale" label. The when is exhaustive over
     * PaxPaymentType.
     */
    private fun getPaymentModeLabel(mode: PaxPaymentMode): String =
        when (mode.type) {
            PaxPaymentType.CASH -> "Cash"
            PaxPaymentType.PAYTM, PaxPaymentType.GOOGLE_PAY, PaxPaymentType.PHONE_PE -> "UPI Sale"
            PaxPaymentType.CARD -> "Sale Transaction"
        }

    private fun calculateInsurancePremiumTotal(selected: Map<Long, SelectedInsuranceDetail>): String {
        // Same per-detail formula as calculateItemInsuranceTotal. Details without an insurance
        // option add nothing.
        val total = selected.values.fold(0.0) { acc, detail ->
            val insuranceOption = detail.insurance
            if (insuranceOption != null) {
                acc + insuranceOption.costToFarmer.toDouble() * detail.quantity +
                        (insuranceOption.premiumOption?.totalPremiumAmount ?: 0.0) *
                        detail.additionalQuantity
            } else acc
        }
        return total.formatTwoDecimals()
    }

    /**
     * Each variant yields up to two lines: base quantity at costToFarmer and additional quantity
     * at the premium amount. A zero quantity yields no line for that part. Both lines carry the
     * same QR codes.
     */
    private fun buildInsuranceOrderRequests(selectedInsurances: Map<Long, SelectedInsuranceDetail>): List<InsuranceOrderRequest> =
        selectedInsurances.flatMap { (variantId, detail) ->
            buildList<InsuranceOrderRequest> {
                val insurance = detail.insurance ?: return@buildList
                if (detail.quantity != 0) {
                    add(buildInsuranceOrderRequest(variantId, insurance, detail.quantity, detail.scanQRDetails, false))
                }
                if (detail.additionalQuantity != 0) {
                    add(buildInsuranceOrderRequest(variantId, insurance, detail.additionalQuantity, detail.scanQRDetails, true))
                }
            }
        }

    private fun buildInsuranceOrderRequest(
        variantId: Long,
        insuranceOption: CropInsurance,
        quantity: Int,
        scanQRDetails: ScanQRDetails?,
        premiumApplicable: Boolean,
    ): InsuranceOrderRequest = InsuranceOrderRequest(
        variantId = variantId,
        insuranceId = insuranceOption.id,
        insuranceQuantity = quantity,
        costToFarmer = if (premiumApplicable) insuranceOption.premiumOption?.totalPremiumAmount.formatTwoDecimals()
        else insuranceOption.costToFarmer.toDoubleOrNull().formatTwoDecimals(),
        qrCodes = extractInsuranceCodes(scanQRDetails?.codes),
        multiplierFactor = insuranceOption.premiumOption?.multiplierFactor,
    )

    /**
     * Only the base quantity is priced, and the result is a plain toString, for example "60.0",
     * not a two-decimal value.
     */
    private fun formatInsuranceCost(insuranceDetails: SelectedInsuranceDetail): String {
        val insuranceCost = (insuranceDetails.insurance?.costToFarmer?.toDouble()?: 0.0) * (insuranceDetails.quantity ?: 0)
        return insuranceCost.toString()
    }

    // The reference is only sent for payment types 0 and 2.
    private fun resolvePaymentReference(mode: Int?, otpHash: String?): String? {
        // A null mode is not in the list, so it also gives null. For example, type 1 gives null,
        // while type 2 returns otpHash.
        return if (mode in listOf(0, 2)) otpHash else null
    }
}
