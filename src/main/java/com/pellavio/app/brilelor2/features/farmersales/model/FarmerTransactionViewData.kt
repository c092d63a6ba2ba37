/*
 * Wraps one FarmerTransaction with the fields a list row displays. For list diffing, rows are
 * matched by utcTime and their contents are compared only by amount.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.OrderPlacedBy
import com.pellavio.app.brilelor2.model.TemplateData

data class FarmerTransactionViewData(
    val transactionId: Long,
    val utcTime: String,
    val amount: Double,
    val type: String,
    val paymentModeText: String,
    val orderStatus: String,
    val orderPlacedBy: OrderPlacedBy?,
    val isHyperLocalOrders: Boolean,
    val farmerTransaction: FarmerTransaction
) : TemplateData, BaseFarmerTransaction {
    /**
     * Only amount is compared, so a change in orderStatus or any other field alone still reports
     * equal contents.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is FarmerTransactionViewData && amount == templateData.amount
    }

    /**
     * Two entries with the same utcTime count as the same item even if their transactionId
     * differs.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is FarmerTransactionViewData && utcTime == templateData.utcTime
    }
}
