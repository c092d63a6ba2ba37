package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * Both fields are mutable and nullable, so values may change after construction.
 */
@Parcelize
data class LastReminderData(
    @c_2("pay_with_upi")
    var payWithUpi: Boolean?,
    @c_2("upi_number")
    var upiNumber: String?
) : Parcelable
