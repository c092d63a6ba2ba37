package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * The date stays an unparsed string here, and either field may be null.
 */
@Parcelize
data class LastReminderSentInfo(
    @c_2("created_at")
    val lastReminderDate: String?,
    @c_2("data")
    val lastReminderData: LastReminderData?
) : Parcelable
