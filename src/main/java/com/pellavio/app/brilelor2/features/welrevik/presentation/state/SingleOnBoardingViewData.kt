/*
 * Parcelable holder of single-farmer onboarding limits and counts; every field is nullable, and
 * only the enabled flag has a default.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleOnBoardingViewData(
    val isSingleFarmerOnboardingEnabled: Boolean? = false,
    val maxCreditAllowed: String?,
    val maxFarmersAllowed: Int?,
    val minCreditLimit: Double?,
    val pendingCreditLimit: Double?,
    val remainingFarmersCount: Int?
) : Parcelable
