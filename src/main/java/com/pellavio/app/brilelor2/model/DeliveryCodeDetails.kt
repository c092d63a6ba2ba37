package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * Declared non-null, so callers can iterate this list without null checks.
 */
data class DeliveryCodeDetails(
    @c_2("delivery_code_details")
    val deliveryCodeDetails: List<DeliveryOrderOtp>,
)
