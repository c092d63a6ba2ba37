/*
 * One category tile with required ids and name, plus optional image and tag.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget

import androidx.compose.runtime.Stable

@Stable
data class HomeCategoryWidgetItemViewData(
    val id: String,
    val categoryName: String,
    val categoryId: String,
    val image: String?,
    val tagName : String?
) : NewHomeWidgetItemViewData
