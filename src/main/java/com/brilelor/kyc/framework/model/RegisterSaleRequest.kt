/*
 * Moshi body for registering a farmer sale. It has nested types for each sold item, an optional
 * coupon, and optional crop insurance with per-product policy lines. Prices and costs are strings,
 * while netPrice and the coupon discount are doubles. insurance and otpHashForCreditByLender are
 * var, so the record-sale OTP step can set the OTP hash on an already built request before
 * registering it; for insurance, it does this by replacing it with a copy.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A farmer sale to register: the items sold, how it was paid, and the crop insurance and coupon
 * that go with it.
 */
@JsonClass(generateAdapter = true)
data class RegisterSaleRequest(
    @Json(name = "order_details")
    val orderDetails: List<SaleItemRequest>,
    @Json(name = "total_price")
    val totalPrice: String,
    @Json(name = "payment_details")
    val paymentDetails: List<RegisterSalePaymentModeRequest>,
    @Json(name = "insurance")
    var insurance: CropInsuranceRequest? = null,
    @Json(name = "otp_hash_for_credit_by_lender")
    var otpHashForCreditByLender: String? = null,
    @Json(name = "is_from_pelnenix")
    val isFromPelneNix: Boolean = false,
    @Json(name = "coupon")
    val coupon: Coupon? = null,
    @Json(name = "net_price")
    val netPrice: Double? = null
) {
    /**
     * One order line, keyed by product variant ID. The price is sent as a string and the quantity
     * as an Int.
     */
    @JsonClass(generateAdapter = true)
    data class SaleItemRequest(
        @Json(name = "price")
        val price: String,
        @Json(name = "quantity")
        val quantity: Int,
        @Json(name = "product_variant")
        val variantId: Long
    )

    /**
     * Both fields default to null, so a coupon may be sent with neither one set. A sale without a
     * coupon sends coupon as null.
     */
    @JsonClass(generateAdapter = true)
    data class Coupon(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "discount")
        val discount: Double? = null
    )

    /**
     * The crop insurance bought with the sale, confirmed by the farmer's OTP.
     */
    @JsonClass(generateAdapter = true)
    data class CropInsuranceRequest(
        @Json(name = "otp_hash")
        val otpHash: String? = null,
        @Json(name = "cost_to_farmer")
        val costToFarmer: String,
        @Json(name = "policy_order_details")
        val insuranceOrderDetails: List<InsuranceOrderRequest>,
        @Json(name = "farmer_identity_proof")
        val identityProofId: Long? = null,
        @Json(name = "farmer_bank_account")
        val farmerBankProofId: Long? = null,
        @Json(name = "name_according_to_id_proof")
        val farmerName: String? = null
    ) {
        /**
         * One insured product line: the variant ID and group insurance product ID, the units
         * bought, the cost to the farmer as a string, and its list of QR codes. multiplierFactor
         * is optional.
         */
        @JsonClass(generateAdapter = true)
        data class InsuranceOrderRequest(
            @Json(name = "product_variant")
            val variantId: Long,
            @Json(name = "group_insurance_product_id")
            val insuranceId: Long,
            @Json(name = "units_purchased")
            val insuranceQuantity: Int,
            @Json(name = "cost_to_farmer")
            val costToFarmer: String,
            @Json(name = "qr_codes")
            val qrCodes: List<String>,
            @Json(name = "multiplier_factor")
            val multiplierFactor: String? = null
        )
    }
}
