/*
 * Wraps one VideoCardItem that Gson reads from the JSON field named metadata.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class VideoCardResponse(
    @SerializedName("metadata")
    val metadata: VideoCardItem,
)
