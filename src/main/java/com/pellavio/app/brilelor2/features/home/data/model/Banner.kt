package com.pellavio.app.brilelor2.features.home.data.model

import gd.c_2

/**
 * All fields default to null, so any of them may be absent.
 */
data class Banner(
    val id:Long? = null,
    @c_2("banner_url")
    val imageUrl: String? = null,
    val name: String? = null,
    @c_2("deep_link")
    val deepLink: String? = null,
    @c_2("client_filters")
    val filters: BannerFilter? = null
)
