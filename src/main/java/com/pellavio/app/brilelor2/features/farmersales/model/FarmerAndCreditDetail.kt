/*
 * Parcelable bundle of one farmer with nullable credit view data and nullable last-reminder info,
 * so it can pass between Android components.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FarmerAndCreditDetail(
    val farmer: Farmer,
    val creditViewData: FarmerCreditViewData?,
    val lastReminderInfo: LastReminderSentInfo?
) : Parcelable
