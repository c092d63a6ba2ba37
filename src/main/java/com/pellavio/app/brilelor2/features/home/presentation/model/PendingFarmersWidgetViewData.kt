/*
 * Home widget that holds only the number of pending farmers.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class PendingFarmersWidgetViewData(
    val pendingFarmers: Int
): TemplateData, HomeWidgetViewData {

    /**
     * Identity rests on the count alone, so going from 3 to 4 pending farmers counts as a new
     * item, and another TemplateData type gives false.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is PendingFarmersWidgetViewData -> templateData == this
            else -> false
        }
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is PendingFarmersWidgetViewData -> templateData == this
            else -> false
        }
    }
}
