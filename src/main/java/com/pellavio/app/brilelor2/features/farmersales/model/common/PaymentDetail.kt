/*
 * Gson-mapped record of one payment, holding an amount as text and its nested PaymentMode.
 */
package com.pellavio.app.brilelor2.features.farmersales.model.common

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class PaymentDetail(
    @field:SerializedName("amount") val amount: String = "",
    @field:SerializedName("created_at") val createdAt: String = "",
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("payment_mode") val paymentMode: PaymentMode = PaymentMode(),
    @field:SerializedName("transaction") val transaction: Int = 0,
    @field:SerializedName("updated_at") val updatedAt: String = ""
)
