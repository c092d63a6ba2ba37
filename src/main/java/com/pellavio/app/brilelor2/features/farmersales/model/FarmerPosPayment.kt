/*
 * A single farmer POS payment. Gson reads "uuid", "payment_mode" and "created_at" into id,
 * paymentMode and utcTime, and the other fields by their own names.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FarmerPosPayment(
    @field:SerializedName("uuid") val id : String,
    @field:SerializedName("payment_mode") val paymentMode : PosPaymentMode?,
    val amount : String,
    @field:SerializedName("created_at") val utcTime : String,
    val status : String
)
