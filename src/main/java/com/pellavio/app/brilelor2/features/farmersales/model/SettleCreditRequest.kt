/*
 * Gson request body that pairs a total amount, stored as a string, with a list of payment-mode
 * entries.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class SettleCreditRequest(
    @SerializedName("total_amount") val totalAmount: String,
    @SerializedName("payment_details") val paymentDetails: List<PaymentModeRequest>
)
