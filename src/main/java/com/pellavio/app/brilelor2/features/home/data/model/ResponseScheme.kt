/*
 * Holds one scheme as Gson reads it from JSON. Each @SerializedName maps a snake_case key to a
 * camelCase property. Dates, quantities, amounts and cashback figures stay as raw strings, so any
 * parsing or arithmetic happens elsewhere. The slab list and both product lists carry the nested
 * records of the same response.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and does not enforce Kotlin nullability. So id,
 * orderingEndDate, orderingStartDate and slabs can still be null at runtime if the JSON omits
 * them.
 */
data class ResponseScheme(
    @SerializedName("booking_end_date") val bookingEndDate: String?,
    @SerializedName("booking_start_date") val bookingStartDate: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String,
    @SerializedName("is_user_registered") val isUserRegistered: Boolean?,
    @SerializedName("ordering_end_date") val orderingEndDate: String,
    @SerializedName("ordering_start_date") val orderingStartDate: String,
    @SerializedName("products") val products: List<ResponseAbsProduct>?,
    @SerializedName("booked_products") val bookedProducts: List<ResponseAbsProduct>?,
    @SerializedName("status") val status: String?,
    @SerializedName("uom") val uom: String?,
    @SerializedName("slabs") val slabs: List<ResponseSlab>,

    @SerializedName("delivered") val delivered: String?,
    @SerializedName("to_be_delivered") val tobeDelivered: String?,
    @SerializedName("accumulated_cashback") val accumulatedCashback: String?,
    @SerializedName("credited_cashback") val creditedCashback: String?,
    @SerializedName("booked_slab_id") val bookedSlabId: String?,
    @SerializedName("benefit_pass_date") val benefitPassDate: String?,
    @SerializedName("booked_quantity") val bookedQuantity: String?,
    @SerializedName("booking_amount") val bookedAmount: String?,
    @SerializedName("discount_type") val discountType: String?,
    @SerializedName("slab_type") val slabType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("used_amount") val usedAmount: String?
)
