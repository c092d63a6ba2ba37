/*
 * Filter object nested inside a Banner; link_type matches its JSON key, so it needs no annotation.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class BannerFilter(
    val id: Long? = null,
    val url: String? = null,
    val link_type: String? = null
)
