/*
 * Pairs a parsed category-list response with an integer dynamic-widgets offset.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class HomeWidgetListEntityNew(
    val entity: ResponseCategoryListEntityNew,
    val dynamicWidgetsOffset: Int,
)
