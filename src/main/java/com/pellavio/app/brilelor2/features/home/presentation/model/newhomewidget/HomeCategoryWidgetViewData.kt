/*
 * Holds the category tiles as one stable list for Compose.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

import androidx.compose.runtime.Stable

@Stable
data class HomeCategoryWidgetViewData(
    val items: List<HomeCategoryWidgetItemViewData>
)
