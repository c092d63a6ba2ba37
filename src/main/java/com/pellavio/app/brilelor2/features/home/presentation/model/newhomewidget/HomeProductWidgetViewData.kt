/*
 * Groups HomeProductWidgetItemViewData entries into a single list that keeps their order.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

data class HomeProductWidgetViewData(
    val items: List<HomeProductWidgetItemViewData>
)
