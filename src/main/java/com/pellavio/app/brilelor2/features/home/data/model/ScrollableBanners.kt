/*
 * Wraps a list of banners so it can stand wherever a HomeWidget is expected.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class ScrollableBanners(
    val banners: List<Banner>
) : HomeWidget()
