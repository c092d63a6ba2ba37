/*
 * Wraps one non-null SplitCardItem read from the JSON "metadata" key.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

data class SplitCardData(
    @SerializedName("metadata")
    val metadata: SplitCardItem
)
