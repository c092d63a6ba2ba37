/*
 * Wraps the pending-document list as a single home widget. Both comparison methods use data-class
 * equality, which compares the list element by element, so any change in a document's name, status
 * or children makes this a different item.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class PendingDocumentAlertViewData(
    val pendingDocuments: List<PendingDocumentViewData>
): TemplateData, HomeWidgetViewData {

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is PendingDocumentAlertViewData -> templateData == this
            else -> false
        }
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return when(templateData) {
            is PendingDocumentAlertViewData -> templateData == this
            else -> false
        }
    }
}
