/*
 * Holds one JSON record of a settled amount, with date, farmer id and phone number required and
 * farmer name, photo, father name, mode and transaction_id optional, decoded by its generated
 * Moshi adapter.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSecuritySettled(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "date")
    val date: String,
    @Json(name = "farmer_id")
    val farmerId: Int,
    @Json(name = "farmer_name")
    val farmerName: String?,
    @Json(name = "farmer_phone_number")
    val farmerPhoneNumber: String,
    @Json(name = "farmer_photo")
    val farmerPhoto: String?,
    @Json(name = "father_name")
    val fatherName: String?,
    @Json(name = "mode")
    val mode: String?,
    @Json(name = "transaction_id")
    val transactionId: String?
)
