/*
 * Holds two SMS texts parsed by Gson: JSON key default_sms fills defaultSms, variable_sms fills
 * normalSms.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model

import com.google.gson.annotations.SerializedName

data class Mr(
    @SerializedName("default_sms")
    val defaultSms: String = "",
    @SerializedName("variable_sms")
    val normalSms: String = ""
)
