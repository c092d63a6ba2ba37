package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * Every field is nullable and defaults to null, so readers must check each before use.
 */
data class CardResponse(
    @c_2("data")
    val `data`: List<Data>? = null,
    @c_2("metadata")
    val metadata: Metadata? = null,
    @c_2("button")
    val button: ArrayList<CardButton>? = null
) {
    data class Data(
        @c_2("name")
        val name: String = "",
        @c_2("value")
        val value: String = ""
    )

    data class Metadata(
        @c_2("alt_text")
        val altText: String? = "",
        @c_2("deep_link")
        val deepLink: String = "",
        @c_2("title")
        val title: String = ""
    )

    /**
     * isPrimary has no default and accepts null, so it must be passed explicitly; null means
     * neither primary nor secondary.
     */
    data class CardButton(
        @c_2("deep_link")
        val deepLink: String = "",
        @c_2("title")
        val title: String = "",
        @c_2("is_primary")
        val isPrimary: Boolean?
    )
}
