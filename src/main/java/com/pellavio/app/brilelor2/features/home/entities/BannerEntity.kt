/*
 * Describes a banner with an image, name, deep link and optional filter, and every field defaults
 * to null.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class BannerEntity(
    val id: Long? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val deepLink: String? = null,
    val filters: BannerFilterEntity? = null,
)
