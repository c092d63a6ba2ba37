/*
 * Holds a repayment summary between two date strings, pairing overdue, paid and pending amounts
 * and total demand with their counts; only fromDate and toDate are non-null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class RepaymentDetailEntity(
    val emiEligibleFarmersCount: Int?,
    val fromDate: String,
    val overdueAmount: Double?,
    val overdueFarmersCnt: Int?,
    val paidAmount: Double?,
    val paidAmountCnt: Int?,
    val pendingAmount: Double?,
    val pendingAmountCnt: Int?,
    val toDate: String,
    val totalDemand: Double?
)
