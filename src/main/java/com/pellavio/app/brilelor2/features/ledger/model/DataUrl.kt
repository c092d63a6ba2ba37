/*
 * Gson model pairing a type and name with a redirection URL from JSON.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class DataUrl(
    @SerializedName("type") val type: String,
    val name: String,
    @SerializedName("redirection_url") val redirectionUrl: String
)
