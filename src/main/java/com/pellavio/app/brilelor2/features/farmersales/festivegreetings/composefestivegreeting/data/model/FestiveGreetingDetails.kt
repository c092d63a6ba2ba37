/*
 * Gson target for one festive greeting response. It holds DC name and block fields, an
 * SMS-availability flag, two banner strings, and nested SMS objects under the keys en, hi, gu, mr
 * and bn. Absent keys keep these defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model

import com.google.gson.annotations.SerializedName

data class FestiveGreetingDetails(
    @SerializedName("dc_name")
    val dcName: String = "",

    @SerializedName("dc_phone")
    val dcNo: String? = "",

    @SerializedName("dc_coordinator_name")
    val coordinatorName: String? = "",

    @SerializedName("dc_block_name")
    val dcBlockName: String = "",

    @SerializedName("isSmsAvailable")
    val isSmsAvailable: Boolean = false,

    @SerializedName("festive_banner")
    val imageUrl: String = "",

    @SerializedName("other_festive_banner")
    val otherFestiveBanner: String = "",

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
