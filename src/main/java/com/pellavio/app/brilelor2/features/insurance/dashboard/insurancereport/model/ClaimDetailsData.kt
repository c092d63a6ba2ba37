/*
 * Claim figures kept as strings, plus a no-data flag; only the last two fields may be null.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model

data class ClaimDetailsData(
    val noDataAvailable: Boolean,
    val claimInProgress: String,
    val pendingKyc: String,
    val totalClaimProcessed: String,
    val totalEligibleFarmer: String,
    val totalEligibleClaim: String?,
    val claimPendingDueToKyc: String?,
)
