package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * metadata has no default, so a list (possibly empty) must always be supplied.
 */
data class BannerResponse(
    @c_2("metadata")
    val metadata: List<BannerItem>
)
