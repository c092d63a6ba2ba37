/*
 * Reminder payment choice: whether UPI pay is offered and its number, both nullable and
 * reassignable after parsing.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastReminderData(
    @SerializedName("pay_with_upi")
    var payWithUpi: Boolean?,
    @SerializedName("upi_number")
    var upiNumber: String?
) : Parcelable
