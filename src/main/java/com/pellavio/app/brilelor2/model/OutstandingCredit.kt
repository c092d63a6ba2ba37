/*
 * Holds an outstanding amount and app-block settings read through Gson; every field defaults to
 * null, so absent keys stay null.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class OutstandingCredit(
    @SerializedName("app_block_amount") val appBlockAmount: Double? = null,
    @SerializedName("app_blocked") val isAppBlocked: Boolean? = null,
    @SerializedName("app_block_days") val appBlockDays: Int? = null,
    @SerializedName("outstanding") val outstanding: Float? = null
)
