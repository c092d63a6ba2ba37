/*
 * Gson-mapped payment method with display name, image reference and credit flag, nested inside
 * PaymentDetail.
 */
package com.pellavio.app.brilelor2.features.farmersales.model.common

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, used by PaymentDetail's default
 * value.
 */
data class PaymentMode(
    @field:SerializedName("created_at") val createdAt: String = "",
    @field:SerializedName("display_name") val displayName: String = "",
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("image") val image: String = "",
    @field:SerializedName("is_credit") val isCredit: Boolean = false,
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("updated_at") val updatedAt: String = ""
)
