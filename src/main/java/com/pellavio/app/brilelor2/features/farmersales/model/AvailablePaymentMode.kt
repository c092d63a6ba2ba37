/*
 * Describes a payment mode used as a list item: id, names, image and credit flag come from JSON,
 * while the var fields track selection, amount and clickability. Items match on id alone, and
 * contents also compare name, credit flag and selection.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

data class AvailablePaymentMode(
    val id: Long,
    val name: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("is_credit")
    val isCredit: Boolean = false,
    var isSelected: Boolean = false,
    val creditLimit: Double? = null,
    var amount: Double = 0.0,
    var isClickable: Boolean = true,
    val showInlineError: Boolean = false,
    val amountRequiredToSelect: Double = 0.0,
    val isAmountFilled: Boolean = false,
) : TemplateData {

    /**
     * Amount, imageUrl and isClickable are not compared, so two modes differing only in amount
     * count as having the same contents.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is AvailablePaymentMode && name == templateData.name && isCredit == templateData.isCredit && this.isSelected == templateData.isSelected

    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is AvailablePaymentMode && id == templateData.id

}
