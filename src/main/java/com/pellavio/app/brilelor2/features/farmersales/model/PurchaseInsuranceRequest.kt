/*
 * Carries payment details, the cost to the farmer, an OTP hash and policy order lines, which Gson
 * writes under the snake_case keys in the annotations.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * The two account ids default to null, and with Gson's default settings null fields are left out
 * of the JSON.
 */
data class PurchaseInsuranceRequest(
    @SerializedName("payment_details")
    val paymentDetails: List<PaymentModeRequest>,
    @SerializedName("cost_to_farmer")
    val costToFarmer: String,
    @SerializedName("otp_hash")
    val otpHash: String,
    @SerializedName("policy_order_details")
    val insuranceOrderDetails: List<InsuranceOrderRequest>,
    @SerializedName("farmer_identity_proof")
    val identityProofId: Long? = null,
    @SerializedName("farmer_bank_account")
    val bankAccountId: Long? = null,
)
