package com.pellavio.app.brilelor2.features.returns.model

import gd.c_2

/**
 * Only deliveryId may be null; autoApproved, partnerId and returnLines are always required.
 */
data class CreateReturnRequest(
    @c_2("auto_approved")
    val autoApproved: Boolean,

    @c_2("delivery_id")
    val deliveryId: String?,

    @c_2("partner_id")
    val partnerId: String,

    @c_2("return_lines")
    val returnLines: List<ReturnLine>
)
