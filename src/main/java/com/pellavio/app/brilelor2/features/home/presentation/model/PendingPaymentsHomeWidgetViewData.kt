/*
 * Wraps pending-payment widget data as a home widget list item; both identity and content checks
 * use data-class equality, so any change in the wrapped data counts as a different item.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData
import app.payment.viewdata.PendingPaymentWidgetViewData

data class PendingPaymentsHomeWidgetViewData(
    val pendingPaymentWidgetViewData: PendingPaymentWidgetViewData,
) : TemplateData, HomeWidgetViewData {
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Another TemplateData type is never the same item, so the check returns false.
        templateData as? PendingPaymentsHomeWidgetViewData ?: return false
        return templateData == this
    }

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        templateData as? PendingPaymentsHomeWidgetViewData ?: return false
        return templateData == this
    }
}
