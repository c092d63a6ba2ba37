/*
 * Describes a farmer in the message history, as read from JSON by Gson and passed between Android
 * components as a Parcelable. Every field is nullable and mutable, and getFormattedStatusUpdatedAt
 * turns the status timestamp into relative text.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

import android.os.Parcelable

import com.pellavio.app.brilelor2.utilities.DateTimeUtils

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Farmer(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("phone_number")
    var phoneNumber: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("status_updated_at")
    var statusUpdatedAt: String? = null,
) : Parcelable {
    /**
     * Returns null when statusUpdatedAt is null; otherwise the raw string goes unchanged to
     * DateTimeUtils.timeAgo.
     */
    fun getFormattedStatusUpdatedAt() = statusUpdatedAt?.let { dateString ->
        DateTimeUtils.timeAgo(dateString)
    }
}
