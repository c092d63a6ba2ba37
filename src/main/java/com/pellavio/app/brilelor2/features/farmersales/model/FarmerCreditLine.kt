/*
 * Moshi model of a farmer's credit line: the total and available limits, the outstanding amount
 * with its principal, interest, processing-fee and penalty parts, the repaid amount, and the
 * record id.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerCreditLine(
    @Json(name = "credit_limit") val totalCreditLimit: Double,
    @Json(name = "available_credit_limit") val availableCreditLimit: Double,
    @Json(name = "total_outstanding_amount") val lenderOutstanding: Double,
    @Json(name = "total_outstanding_principal_amount") val principal: Double,
    @Json(name = "total_outstanding_interest_amount") val interest: Double,
    @Json(name = "total_outstanding_processing_fee") val processingFee: Double,
    @Json(name = "total_outstanding_penalty_amount") val penalty: Double,
    @Json(name = "id") val id: Long,
    @Json(name = "total_payment_amt") val repaidAmount: Double,
)
