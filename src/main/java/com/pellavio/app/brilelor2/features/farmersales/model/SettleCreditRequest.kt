package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * totalAmount is a String, like the amounts in the OTP request models.
 */
data class SettleCreditRequest(
    @c_2("total_amount") val totalAmount: String,
    @c_2("payment_details") val paymentDetails: List<PaymentModeRequest>
)
