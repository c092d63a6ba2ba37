/*
 * Holds one repayment summary for the period from fromDate to toDate, mapped to snake_case JSON
 * keys. Only the two dates are non-nullable, so every amount and count may be absent or null while
 * the dates must be present.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use the matching ResponseRepaymentDetailJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class ResponseRepaymentDetail(
    @Json(name = "emi_eligible_farmers_count")
    val emiEligibleFarmersCount: Int?,
    @Json(name = "from_date")
    val fromDate: String,
    @Json(name = "overdue_amount")
    val overdueAmount: Double?,
    @Json(name = "overdue_farmers_cnt")
    val overdueFarmersCnt: Int?,
    @Json(name = "paid_amount")
    val paidAmount: Double?,
    @Json(name = "paid_amount_cnt")
    val paidAmountCnt: Int?,
    @Json(name = "pending_amount")
    val pendingAmount: Double?,
    @Json(name = "pending_amount_cnt")
    val pendingAmountCnt: Int?,
    @Json(name = "to_date")
    val toDate: String,
    @Json(name = "total_demand")
    val totalDemand: Double?,
)
