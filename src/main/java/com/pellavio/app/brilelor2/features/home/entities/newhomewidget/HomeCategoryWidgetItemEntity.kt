/*
 * Holds a category item's ids, name, image and tag; every field may be null.
 */
package com.pellavio.app.brilelor2.features.home.entities.newhomewidget

data class HomeCategoryWidgetItemEntity(
    val id: String?,
    val categoryName: String?,
    val categoryId: String?,
    val image: String?,
    val tagName: String?,
) : NewHomeWidgetItemEntity
