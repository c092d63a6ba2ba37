/*
 * Holds the server's reply after a sale is registered, with fields mapped from snake_case keys by
 * Gson annotations. Every field has a default value: empty strings, zero ids or empty lists.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class RegisterFarmerTransactionResponse(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("brilelor_center")
    val brilelorCenter: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order_details")
    val orderDetails: List<OrderDetail> = emptyList(),
    @SerializedName("total_price")
    val totalPrice: String = "",
    @SerializedName("transactions")
    val transactions: List<Transaction> = emptyList(),
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user")
    val user: Int = 0
)
