/*
 * Gson-mapped response from settling a credit transaction. Every parameter has a default, so
 * fields absent from the JSON keep an empty string, zero or an empty list.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.model.common.PaymentDetail
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.google.gson.annotations.SerializedName

data class SettleCreditTransactionResponse(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("brilelor_center")
    val brilelorCenter: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("payment_details")
    val paymentDetails: List<PaymentDetail> = listOf(),
    @SerializedName("total_amount")
    val totalAmount: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user")
    val user: Int = 0
)

/**
 * Builds TransactionDetails by position: the response id second, the given userId third in place
 * of the user field, both timestamps unchanged, with a fixed -1 and false filling the first and
 * fourth slots.
 */
fun SettleCreditTransactionResponse.toTransactionDetails(userId: Int): TransactionDetails {
    return TransactionDetails(
        -1,
        id,
        userId,
        false,
        createdAt,
        updatedAt
    )
}
