/*
 * Gson model for a card: name-value rows, a metadata block with title, deep link and alt text, and
 * a list of buttons.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import com.google.gson.annotations.SerializedName

/**
 * All three parts default to null, so a card may carry any subset of them.
 */
data class CardResponse(
    @SerializedName("data")
    val `data`: List<Data>? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("button")
    val button: ArrayList<CardButton>? = null
) {
    data class Data(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("value")
        val value: String = ""
    )

    data class Metadata(
        @SerializedName("alt_text")
        val altText: String? = "",
        @SerializedName("deep_link")
        val deepLink: String = "",
        @SerializedName("title")
        val title: String = ""
    )

    /**
     * isPrimary has no default and is nullable, so readers must handle a missing flag.
     */
    data class CardButton(
        @SerializedName("deep_link")
        val deepLink: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("is_primary")
        val isPrimary: Boolean?
    )
}
