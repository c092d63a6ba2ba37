/*
 * Banner display data with optional image, name, deep link and nested filter.
 */
package com.pellavio.app.brilelor2.model

data class BannerViewData(
    val id: Long? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val deepLink: String? = null,
    val filters: BannerFilterViewData? = null
)
