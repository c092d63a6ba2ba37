package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.model.common.PaymentDetail
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import gd.c_2

data class SettleCreditTransactionResponse(
    @c_2("created_at")
    val createdAt: String = "",
    @c_2("brilelor_center")
    val brilelorCenter: Int = 0,
    @c_2("id")
    val id: Int = 0,
    @c_2("payment_details")
    val paymentDetails: List<PaymentDetail> = listOf(),
    @c_2("total_amount")
    val totalAmount: String = "",
    @c_2("updated_at")
    val updatedAt: String = "",
    @c_2("user")
    val user: Int = 0
)

/**
 * Builds TransactionDetails with fixed -1 and false in the first and fourth positions, and takes
 * userId from the caller instead of the response's user.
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
