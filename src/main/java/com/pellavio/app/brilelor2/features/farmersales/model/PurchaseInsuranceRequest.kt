package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Each field is written under the snake_case key in its annotation. Both ids default to null.
 */
data class PurchaseInsuranceRequest(
    @c_2("payment_details")
    val paymentDetails: List<PaymentModeRequest>,
    @c_2("cost_to_farmer")
    val costToFarmer: String,
    @c_2("otp_hash")
    val otpHash: String,
    @c_2("policy_order_details")
    val insuranceOrderDetails: List<InsuranceOrderRequest>,
    @c_2("farmer_identity_proof")
    val identityProofId: Long? = null,
    @c_2("farmer_bank_account")
    val bankAccountId: Long? = null,
)
