/*
 * Holds a banner priority string read from JSON that can be passed between Android components
 * through Parcelize.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DCAgeingBannerMessage(
    @SerializedName("priority")
    val priority: String,
) : Parcelable
