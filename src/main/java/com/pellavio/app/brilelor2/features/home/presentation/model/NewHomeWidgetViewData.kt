/*
 * Bundles a home widget's category, product and carousel sections with its title, subtitle, view
 * type, priority and restriction flag. Two instances are compared through the TemplateData methods
 * below, and both of them use the generated data-class equality.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCarousalWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData

/**
 * Equality covers all nine constructor properties. The nested category, product and carousel
 * objects are compared by their own equals.
 */
data class NewHomeWidgetViewData(
    val id: String,
    val categories: HomeCategoryWidgetViewData,
    val products: HomeProductWidgetViewData,
    val carousel: HomeCarousalWidgetViewData,
    val title: String,
    val subTitle: String,
    val viewType: String,
    val priority: Int,
    val hasOutstandingRestriction: Boolean
): TemplateData, HomeWidgetViewData {

    /**
     * Identity is full equality, not the id alone, so a widget whose priority changes from 1 to 2
     * counts as a different item even with the same id.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is NewHomeWidgetViewData -> templateData == this
            else -> false
        }
    }

    /**
     * Same check as areItemsTheSame, and any non-NewHomeWidgetViewData argument yields false.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is NewHomeWidgetViewData -> templateData == this
            else -> false
        }
    }
}
