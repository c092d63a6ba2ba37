package com.pellavio.app.brilelor2.model

import gd.c_2

data class InvoiceItems(
    @c_2("type")
    val type: String,
    @c_2("invoice_items")
    val list: List<SummaryItem>,
) : TemplateData {

    /**
     * Both checks always return false, so every comparison reports a change.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean = false
    override fun areContentsTheSame(templateData: TemplateData): Boolean = false
}
