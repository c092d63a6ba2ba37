/*
 * Pairs the list of home widgets with an integer dynamicWidgetsOffset.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class HomeWidgetsInfoEntity(
    val widgets: List<HomeWidgetEntity>,
    val dynamicWidgetsOffset: Int
)
