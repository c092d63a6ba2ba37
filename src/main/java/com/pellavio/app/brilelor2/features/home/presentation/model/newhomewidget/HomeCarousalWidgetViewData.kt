/*
 * Wraps the carousel entries in one stable holder that Compose compares by list equality.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

import androidx.compose.runtime.Stable

@Stable
data class HomeCarousalWidgetViewData(
    val items: List<HomeCarousalWidgetItemViewData>
)
