package com.pellavio.app.brilelor2.features.farmersales.model.common

import serial.JsonFieldName

/**
 * Every field has a default, so a missing JSON key yields an empty or zero value.
 */
data class PaymentDetail(
    @field:JsonFieldName("amount") val amount: String = "",
    @field:JsonFieldName("created_at") val createdAt: String = "",
    @field:JsonFieldName("id") val id: Int = 0,
    @field:JsonFieldName("payment_mode") val paymentMode: PaymentMode = PaymentMode(),
    @field:JsonFieldName("transaction") val transaction: Int = 0,
    @field:JsonFieldName("updated_at") val updatedAt: String = ""
)
