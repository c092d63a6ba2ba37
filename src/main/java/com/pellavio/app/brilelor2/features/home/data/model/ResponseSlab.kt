package com.pellavio.app.brilelor2.features.home.data.model

import gd.c_2

/**
 * min is required and max is nullable, so code reading a slab must allow for a missing upper
 * bound.
 */
data class ResponseSlab(
    @c_2("id") val id: String,
    @c_2("min_key") val min: String,
    @c_2("max_key") val max: String?,
    @c_2("booking_amount") val bookingAmount: String?,
    @c_2("discount_value") val discountValue: String?
)
