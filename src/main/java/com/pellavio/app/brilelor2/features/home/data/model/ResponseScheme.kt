package com.pellavio.app.brilelor2.features.home.data.model

import gd.c_2

/**
 * Only id, the two ordering dates and slabs are declared non-null. Every other field may be null
 * and needs handling. Dates, amounts, quantities and cashback are kept as strings, so they must be
 * parsed before any arithmetic or date comparison.
 */
data class ResponseScheme(
    @c_2("booking_end_date") val bookingEndDate: String?,
    @c_2("booking_start_date") val bookingStartDate: String?,
    @c_2("name") val name: String?,
    @c_2("description") val description: String?,
    @c_2("id") val id: String,
    @c_2("is_user_registered") val isUserRegistered: Boolean?,
    @c_2("ordering_end_date") val orderingEndDate: String,
    @c_2("ordering_start_date") val orderingStartDate: String,
    @c_2("products") val products: List<ResponseAbsProduct>?,
    @c_2("booked_products") val bookedProducts: List<ResponseAbsProduct>?,
    @c_2("status") val status: String?,
    @c_2("uom") val uom: String?,
    @c_2("slabs") val slabs: List<ResponseSlab>,

    @c_2("delivered") val delivered: String?,
    @c_2("to_be_delivered") val tobeDelivered: String?,
    @c_2("accumulated_cashback") val accumulatedCashback: String?,
    @c_2("credited_cashback") val creditedCashback: String?,
    @c_2("booked_slab_id") val bookedSlabId: String?,
    @c_2("benefit_pass_date") val benefitPassDate: String?,
    @c_2("booked_quantity") val bookedQuantity: String?,
    @c_2("booking_amount") val bookedAmount: String?,
    @c_2("discount_type") val discountType: String?,
    @c_2("slab_type") val slabType: String?,
    @c_2("type") val type: String?,
    @c_2("used_amount") val usedAmount: String?
)
