/*
 * Gson-mapped transaction record with the same fields as the settle-credit response plus an order
 * id. Every parameter has a default, so absent JSON keys leave empty strings, zeros or an empty
 * list. Amounts and timestamps stay as raw strings.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.model.common.PaymentDetail
import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("brilelor_center")
    val brilelorCenter: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("payment_details")
    val paymentDetails: List<PaymentDetail> = listOf(),
    @SerializedName("total_amount")
    val totalAmount: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user")
    val user: Int = 0
)
