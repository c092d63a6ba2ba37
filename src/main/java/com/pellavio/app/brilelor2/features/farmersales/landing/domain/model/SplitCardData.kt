package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * Unlike BannerResponse, metadata is one non-null item, not a list, and has no default.
 */
data class SplitCardData(
    @c_2("metadata")
    val metadata: SplitCardItem
)
