/*
 * Holds a Gson-mapped list of accounting summary items and an optional, mutable document type as
 * TemplateData.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class AccountingInfo(
    @SerializedName("accounting_items")
    val accountingInfoList: List<SummaryItem>,
    var documentType: String? = null,
) : TemplateData {
    /**
     * Both checks return false for any argument, so no two instances ever compare as equal.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return false
    }

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return false
    }
}
