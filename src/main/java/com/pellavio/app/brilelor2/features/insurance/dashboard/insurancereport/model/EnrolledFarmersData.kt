/*
 * Enrollment figures and a from date as non-null strings, plus a no-data flag.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model

data class EnrolledFarmersData(
    val noDataAvailable: Boolean,
    val claimExpiredAmount: String,
    val claimExpiredCount: String,
    val enrolledFarmers: String,
    val fromDate: String,
    val pendingKyc: String,
)
