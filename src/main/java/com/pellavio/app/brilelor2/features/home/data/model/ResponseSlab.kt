/*
 * Holds one slab of a scheme as Gson reads it. min_key is typed non-null, while max_key,
 * booking_amount and discount_value may be absent; all values stay strings.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

data class ResponseSlab(
    @SerializedName("id") val id: String,
    @SerializedName("min_key") val min: String,
    @SerializedName("max_key") val max: String?,
    @SerializedName("booking_amount") val bookingAmount: String?,
    @SerializedName("discount_value") val discountValue: String?
)
