package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * All fields default to empty strings, never null, so absence shows as "".
 */
data class SplitCardItem(
    @c_2("title")
    val title: String = "",
    @c_2("image")
    val image: String = "",
    @c_2("deep_link")
    val deepLink: String = ""
)
