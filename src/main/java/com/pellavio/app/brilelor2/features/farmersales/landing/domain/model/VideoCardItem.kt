package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * All fields default to empty strings; unlike SplitCardItem there is no image.
 */
data class VideoCardItem(
    @c_2("title")
    val title: String = "",
    @c_2("sub_title")
    val subTitle: String = "",
    @c_2("deep_link")
    val deepLink: String = ""
)
