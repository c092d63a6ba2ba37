/*
 * Timestamp text from created_at and the nested reminder payload from data, either of which may be
 * null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastReminderSentInfo(
    @SerializedName("created_at")
    val lastReminderDate: String?,
    @SerializedName("data")
    val lastReminderData: LastReminderData?
) : Parcelable
