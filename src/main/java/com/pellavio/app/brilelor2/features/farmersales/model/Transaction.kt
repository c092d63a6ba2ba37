package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.model.common.PaymentDetail
import gd.c_2

/**
 * Every field has a default, so it can be built with no arguments; amounts and timestamps stay
 * strings.
 */
data class Transaction(
    @c_2("created_at")
    val createdAt: String = "",
    @c_2("brilelor_center")
    val brilelorCenter: Int = 0,
    @c_2("id")
    val id: Int = 0,
    @c_2("order")
    val order: Int = 0,
    @c_2("payment_details")
    val paymentDetails: List<PaymentDetail> = listOf(),
    @c_2("total_amount")
    val totalAmount: String = "",
    @c_2("updated_at")
    val updatedAt: String = "",
    @c_2("user")
    val user: Int = 0
)
