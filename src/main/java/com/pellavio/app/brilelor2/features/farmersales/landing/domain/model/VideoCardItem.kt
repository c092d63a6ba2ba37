/*
 * Gson model for a video card's title, subtitle and deep link, each defaulting to empty.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class VideoCardItem(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sub_title")
    val subTitle: String = "",
    @SerializedName("deep_link")
    val deepLink: String = ""
)
