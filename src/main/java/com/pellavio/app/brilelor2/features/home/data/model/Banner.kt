/*
 * Describes one banner read from JSON, with its filter object nested as a BannerFilter under the
 * client_filters key.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

data class Banner(
    val id:Long? = null,
    @SerializedName("banner_url")
    val imageUrl: String? = null,
    val name: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("client_filters")
    val filters: BannerFilter? = null
)
