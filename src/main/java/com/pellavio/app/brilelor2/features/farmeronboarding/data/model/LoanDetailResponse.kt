/*
 * Describes a loan's terms as received in JSON. Every field is nullable, so
 * LoanDetailResponseJsonAdapter accepts an object with any subset of these keys, and credit_limit
 * is held as a Float.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailResponse(
    @Json(name = "approved_interest_rate")
    val approvedInterestRate: Int?,
    @Json(name = "lender")
    val lender: String?,
    @Json(name = "amount_approved")
    val amountApproved: String?,
    @Json(name = "loan_applied_on")
    val loanAppliedOn: String?,
    @Json(name = "credit_limit")
    val creditLimit: Float?,
    @Json(name = "interest_rate_per_month")
    val interestRatePerMonth: String?,
)
