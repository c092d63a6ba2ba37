package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * deepLink is nullable but defaults to empty, so callers must handle both null and blank.
 */
data class BannerItem(
    @c_2("image")
    val image: String = "",
    @c_2("deep_link")
    val deepLink: String? = ""
)
