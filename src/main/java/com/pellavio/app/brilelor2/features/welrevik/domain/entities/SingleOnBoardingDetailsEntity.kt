/*
 * Every field is nullable, so each flag, limit and count may be absent and callers must handle
 * null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class SingleOnBoardingDetailsEntity(
    val isSingleFarmerOnboardingEnabled: Boolean?,
    val maxCreditAllowed: Double?,
    val maxFarmersAllowed: Int?,
    val minCreditLimit: Double?,
    val pendingCreditLimit: Double?,
    val remainingFarmersCount: Int?
)
