/*
 * Gson maps this request body to snake_case JSON keys, carrying a farmer id, credit amount, UPI
 * number and a UPI payment flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class UpdateLastReminderRequest(
    @SerializedName("farmer_id") val farmerId: Long,
    @SerializedName("remind_credit_value") val remindCreditValue: Double,
    @SerializedName("upi_number") val upiNumber: String,
    @SerializedName("pay_with_upi") val payWithUpi: Boolean
)
