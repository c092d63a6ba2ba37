/*
 * Two empty-by-default SMS strings, nested in FestiveSms and FestiveGreetingDetails under the hi
 * key.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model

import com.google.gson.annotations.SerializedName

data class Hi(
    @SerializedName("default_sms")
    val defaultSms: String = "",

    @SerializedName("variable_sms")
    val normalSms: String = ""
)
