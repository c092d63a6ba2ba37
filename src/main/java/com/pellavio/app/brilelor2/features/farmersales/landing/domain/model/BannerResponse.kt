/*
 * Wraps the banner list, which Gson reads from the JSON "metadata" key.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("metadata")
    val metadata: List<BannerItem>
)
