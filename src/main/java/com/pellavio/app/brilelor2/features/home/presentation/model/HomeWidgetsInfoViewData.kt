/*
 * Holds a list of HomeWidgetViewData items alongside the dynamicWidgetsOffset integer.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

data class HomeWidgetsInfoViewData(
    val widgets: List<HomeWidgetViewData>,
    val dynamicWidgetsOffset: Int
)
