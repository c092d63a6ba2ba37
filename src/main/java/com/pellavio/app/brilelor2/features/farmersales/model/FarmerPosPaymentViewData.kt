package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData

data class FarmerPosPaymentViewData(
    val transactionId: String,
    val utcTime: String,
    val amount: Double,
    val status: PosPaymentStatus,
    val paymentModeText: String? = null,
) : TemplateData, BaseFarmerTransaction {
    /**
     * Same item only when the other is a FarmerPosPaymentViewData with equal utcTime; any other
     * type is never the same.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return when (templateData) {
            is FarmerPosPaymentViewData -> utcTime == templateData.utcTime
            else -> false
        }
    }

    /**
     * Only amount is compared, so status or paymentModeText changes do not count as changed
     * content.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return when (templateData) {
            is FarmerPosPaymentViewData -> amount == templateData.amount
            else -> false
        }
    }
}
