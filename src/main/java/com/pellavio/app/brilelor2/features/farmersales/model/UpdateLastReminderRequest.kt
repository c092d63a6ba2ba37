package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * upiNumber is non-null, so some value must be passed even when payWithUpi is false.
 */
data class UpdateLastReminderRequest(
    @c_2("farmer_id") val farmerId: Long,
    @c_2("remind_credit_value") val remindCreditValue: Double,
    @c_2("upi_number") val upiNumber: String,
    @c_2("pay_with_upi") val payWithUpi: Boolean
)
