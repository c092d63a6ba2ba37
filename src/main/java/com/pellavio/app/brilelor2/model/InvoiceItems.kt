/*
 * Gson-mapped invoice section with a type label and its summary items; both template comparisons
 * always return false.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class InvoiceItems(
    @SerializedName("type")
    val type: String,
    @SerializedName("invoice_items")
    val list: List<SummaryItem>,
) : TemplateData {

    override fun areItemsTheSame(templateData: TemplateData): Boolean = false
    override fun areContentsTheSame(templateData: TemplateData): Boolean = false
}
