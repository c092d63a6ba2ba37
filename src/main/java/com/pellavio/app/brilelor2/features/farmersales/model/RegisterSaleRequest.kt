/*
 * Request body for registering a sale, serialized by Gson under snake_case keys. Order lines,
 * total price and payment details must be given, while insurance, lender OTP hash and coupon
 * default to null, net price to an empty string, and both flags to false.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class RegisterSaleRequest(
    @SerializedName("order_details")
    val orderDetails: List<SaleItemRequest>,
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("payment_details")
    val paymentDetails: List<PaymentModeRequest>,
    @SerializedName("insurance")
    val insurance: CropInsuranceRequest? = null,
    @SerializedName("otp_hash_for_credit_by_lender")
    val otpHashForCreditByLender: String? = null,
    @SerializedName("is_from_pelnenix")
    val isFromPelneNix: Boolean = false,
    @SerializedName("coupon")
    val coupon: Coupon? = null,
    @SerializedName("net_price")
    val netPrice: String = "",
    @SerializedName("skip_otp_validation")
    val skipOtpValidation: Boolean = false
)
