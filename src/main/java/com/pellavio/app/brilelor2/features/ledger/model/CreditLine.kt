/*
 * Credit line row from JSON that doubles as diffable TemplateData.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

data class CreditLine(
    @SerializedName("type") val viewType: String,
    val name: String,
    val amount: Double?,
) : TemplateData {
    /**
     * Identity is by name alone; viewType and amount are ignored, and non-CreditLine items never
     * match.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is CreditLine && this.name == templateData.name

    /**
     * Contents compare amount only, so a null amount equals another null amount.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is CreditLine && this.amount == templateData.amount
}
