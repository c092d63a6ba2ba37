/*
 * Holds a scheme list and two display flags for one home widget; both comparisons below use
 * data-class equality over all three fields.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class ScrollableSchemeViewData(
    val schemes: List<SchemeViewData>,
    val isLargeCard: Boolean,
    val showAnimation : Boolean
) : TemplateData, HomeWidgetViewData {
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return (templateData is ScrollableSchemeViewData && templateData == this)
    }

    /**
     * This is the same test as areContentsTheSame, so a change to any scheme or flag makes the
     * item count as a different item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return (templateData is ScrollableSchemeViewData && templateData == this)
    }
}
