/*
 * Holds the same five keyed message objects as FestiveGreetingDetails without its DC or banner
 * fields; an absent key yields a default instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model

import com.google.gson.annotations.SerializedName

data class FestiveSms(
    @SerializedName("en")
    val en: En = En(),

    @SerializedName("hi")
    val hi: Hi = Hi(),

    @SerializedName("gu")
    val gu: Gu = Gu(),

    @SerializedName("mr")
    val mr: Mr = Mr(),

    @SerializedName("bn")
    val bn: Bn = Bn()
)
