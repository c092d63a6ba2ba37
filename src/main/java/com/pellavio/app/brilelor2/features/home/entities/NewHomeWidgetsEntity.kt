/*
 * Describes a home widget holding NewHomeWidgetItemEntity items, with id, titles and view type all
 * required and a per-instance priority.
 */
package com.pellavio.app.brilelor2.features.home.entities

import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.NewHomeWidgetItemEntity

data class NewHomeWidgetsEntity(
    val id: String,
    val items: List<NewHomeWidgetItemEntity>,
    val subTitle: String,
    val title: String,
    val viewType: String,
    override val priority: Int,
) : HomeWidgetEntity(priority)
