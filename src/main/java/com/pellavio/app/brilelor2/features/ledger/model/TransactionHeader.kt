/*
 * Holds one ledger entry read by Gson, with several JSON keys mapped to other property names, and
 * implements both TemplateData comparisons: item identity by id, and content by display name and
 * note.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

data class TransactionHeader(
    @SerializedName("type")
    val viewType: String,
    val amount: Double,
    @SerializedName("display_name")
    val displayName: String,
    val note: String?,
    @SerializedName("note_color")
    val noteColor: String?,
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("number")
    val invoiceNumber: String?,
    @SerializedName("timestamp")
    val timeStamp: Long?,
): TemplateData {
    /**
     * Identity rests on id: headers with equal ids count as the same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // Any other TemplateData type is never the same item, whatever its values.
        return if (templateData is TransactionHeader) {
            this.id == templateData.id
        } else {
            false
        }
    }

    /**
     * Only displayName and note are compared, so two headers that differ only in amount,
     * noteColor, documentType, invoiceNumber or timeStamp count as equal content.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is TransactionHeader) {
            displayName == templateData.displayName && note == templateData.note
        }
        else {
            false
        }
    }
}
