/*
 * Gson model for one banner: an image string and an optional deep link.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("deep_link")
    val deepLink: String? = ""
)
