/*
 * Models the credit response: a required list of FarmerCreditLine, a nullable
 * virtual_account_upi_id string, and pending_emi, which defaults to 0.0.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerCreditResponse(
    @Json(name = "credit_lines") val creditLines: List<FarmerCreditLine>,
    @Json(name = "virtual_account_upi_id") val virtualAccountUpiId: String?,
    @Json(name = "pending_emi") val pendingEmi: Double = 0.0,
)
