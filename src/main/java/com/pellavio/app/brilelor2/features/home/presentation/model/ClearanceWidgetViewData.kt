/*
 * Groups a titled list of clearance products as one home widget.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class ClearanceWidgetViewData(
    val title: String,
    val subtitle: String,
    val clearanceProducts: List<ClearanceProductViewData>
) : TemplateData, HomeWidgetViewData {

    /**
     * Identity uses full equality, so any product change counts as a different item, not an
     * updated one.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is ClearanceWidgetViewData && templateData == this
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is ClearanceWidgetViewData && templateData == this
    }
}
