package com.pellavio.app.brilelor2.features.farmersales.model.common

import serial.JsonFieldName

/**
 * Defaults make a missing key read as empty, zero or false, and give PaymentDetail an empty
 * instance.
 */
data class PaymentMode(
    @field:JsonFieldName("created_at") val createdAt: String = "",
    @field:JsonFieldName("display_name") val displayName: String = "",
    @field:JsonFieldName("id") val id: Int = 0,
    @field:JsonFieldName("image") val image: String = "",
    @field:JsonFieldName("is_credit") val isCredit: Boolean = false,
    @field:JsonFieldName("name") val name: String = "",
    @field:JsonFieldName("updated_at") val updatedAt: String = ""
)
