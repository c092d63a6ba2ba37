/*
 * Wraps a banner list as a home widget whose priority is fixed at -1.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class ScrollableBannersEntity(
    val banners: List<BannerEntity>
): HomeWidgetEntity(-1)
