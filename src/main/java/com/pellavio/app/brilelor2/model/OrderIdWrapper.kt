/*
 * Groups an amount, acquirer, currency and onboarding flag under the JSON keys Gson maps them to.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class OrderIdWrapper(
    @SerializedName("amount") val amount : BigDecimal,
    @SerializedName("acquirer") val acquirer : String,
    @SerializedName("currency") val currency : String,
    @SerializedName("is_onboarding") val isFromOnBoarding : Boolean
)
