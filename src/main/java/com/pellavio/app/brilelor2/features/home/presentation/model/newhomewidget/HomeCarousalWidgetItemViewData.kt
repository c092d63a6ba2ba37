/*
 * One carousel entry: a required name and priority, with nullable link, id, image and type
 * strings.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

import androidx.compose.runtime.Stable

@Stable
data class HomeCarousalWidgetItemViewData(
    val name: String,
    val deeplink: String?,
    val id: String?,
    val image: String?,
    val priority: Int,
    val viewType: String?,
    val deeplinkType: String?,
) : NewHomeWidgetItemViewData
