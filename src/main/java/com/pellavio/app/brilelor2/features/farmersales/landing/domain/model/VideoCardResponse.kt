package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model

import gd.c_2

/**
 * The JSON key "metadata" must match the payload's field name exactly.
 */
data class VideoCardResponse(
    @c_2("metadata")
    val metadata: VideoCardItem,
)
