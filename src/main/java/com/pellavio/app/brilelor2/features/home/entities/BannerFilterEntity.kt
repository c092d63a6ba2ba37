/*
 * Holds a banner filter's id, url and link type, all defaulting to null.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class BannerFilterEntity(
    val id: Long? = null,
    val url: String? = null,
    val linkType: String? = null
)
