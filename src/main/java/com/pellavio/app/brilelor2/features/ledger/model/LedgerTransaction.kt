/*
 * Holds one ledger transaction as Gson parses it and compares rows for list diffing. Two rows are
 * the same item when their ids match, and their contents match only under full data-class
 * equality.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

/**
 * One row of the ledger's transaction list (invoice, payment, re-payment or credit note). A row
 * with a redirection URL opens its TransactionDetailFragment.
 */
data class LedgerTransaction(
    @SerializedName("type")
    val viewType: String,
    val amount: Double,
    @SerializedName("display_name")
    val title: String,
    val note: String?,
    @SerializedName("note_color")
    val noteColor: String?,
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("payment_mode")
    val paymentMode: String?,
    @SerializedName("credit_note_reason")
    val creditNoteReason: String?,
    @SerializedName("redirection_url")
    val redirectionUrl: String?,
) : TemplateData {

    /**
     * Returns the title, which is parsed from display_name.
     */
    fun getDisplayName(): String = title

    /**
     * Only the id is compared, so a row whose amount or note changed still counts as the same
     * item; that change shows up in areContentsTheSame.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is LedgerTransaction && id == templateData.id
    }

    /**
     * Data-class equals compares all eleven constructor properties, nullable ones included, so a
     * change in any field marks the row as changed.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData == this
    }
}
