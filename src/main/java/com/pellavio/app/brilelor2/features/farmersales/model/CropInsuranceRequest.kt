package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * The crop insurance sold with a sale, sent as the "insurance" part of the sale request.
 */
data class CropInsuranceRequest(
    @SerializedName("otp_hash")
    val otpHash: String? = null,
    @SerializedName("cost_to_farmer")
    val costToFarmer: String,
    @SerializedName("policy_order_details")
    val insuranceOrderDetails: List<InsuranceOrderRequest>,
    @SerializedName("farmer_identity_proof")
    val identityProofId: Long? = null,
    @SerializedName("farmer_bank_account")
    val farmerBankProofId: Long? = null
)
