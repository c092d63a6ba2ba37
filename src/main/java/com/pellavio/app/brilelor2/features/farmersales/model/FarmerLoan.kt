/*
 * Moshi model for one farmer loan, with a generated adapter that maps the snake_case JSON keys to
 * these properties. Loan amount and status must be present, while the disbursement date and
 * remaining amounts may be absent or null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerLoan(
    @Json(name = "disbursement_date") val disbursalDate: String?,
    @Json(name = "remaining_amount") val remainingAmount: Double?,
    @Json(name = "loan_amount") val loanAmount: Double,
    @Json(name = "status") val loanStatus: String,
    @Json(name = "remaining_interest") val interestAmount: Double?,
    @Json(name = "remaining_penal_interest") val penaltyAmount: Double?,
    @Json(name = "remaining_processing_fee") val processingFee: Double?
)
