/*
 * Holds one item's name, id, image, priority, view type and deeplink data as a
 * NewHomeWidgetItemEntity; every field is nullable.
 */
package com.pellavio.app.brilelor2.features.home.entities.newhomewidget

data class HomeCarousalWidgetItemEntity(
    val name: String?,
    val deeplink: String?,
    val id: String?,
    val image: String?,
    val priority: Int?,
    val viewType: String?,
    val deeplinkType: String?
) : NewHomeWidgetItemEntity
