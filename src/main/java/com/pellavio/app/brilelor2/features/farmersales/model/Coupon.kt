/*
 * Coupon code and discount that can be passed in a Parcel; @Parcelize generates the writing and
 * reading, and both fields may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("discount")
    var discount: Double? = null
) : Parcelable
