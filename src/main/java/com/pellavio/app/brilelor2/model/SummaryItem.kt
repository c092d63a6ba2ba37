/*
 * Describes a summary row that Gson fills from JSON using the renamed keys such as "type" and
 * "data_type". As TemplateData, rows match by key.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class SummaryItem(
    @SerializedName("type") val viewType: String,
    val key: String,
    val value: String,
    @SerializedName("data_type") val dataType: String? = null,
    @SerializedName("items") val items : ArrayList<InvoiceItems> = arrayListOf(),
    @SerializedName("is_title") val isTitle: Boolean = false
) : TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is SummaryItem) this.key == templateData.key
        else false
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Content equality ignores viewType, items and isTitle.
        return if (templateData is SummaryItem)
            this.value == templateData.value && this.dataType == templateData.dataType
        else false
    }
}
