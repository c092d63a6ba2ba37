/*
 * Gson model for a split card's title, image and deep link, each defaulting to empty.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class SplitCardItem(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("deep_link")
    val deepLink: String = ""
)
