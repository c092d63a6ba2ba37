/*
 * Describes one invoiced product read from JSON, mapping the JSON keys to Kotlin names, and
 * compares entries through TemplateData: identity by product name, contents by quantity, both
 * prices and pack label.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    @SerializedName("fname") val imageFileName: String,
    @SerializedName("name") val productName: String,
    val quantity: Int,
    @SerializedName("price_total_discexcl")
    val originalPrice: Double,
    @SerializedName("price_total") val invoicedPrice: Double,
    @SerializedName("variant_pack_label") val packLabel: String,
    @SerializedName("combo_name") val comboName: String? = null
                       ) : TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is ProductInfo && productName == templateData.productName

    /**
     * Image file name and combo name are ignored, so a change to only those fields still compares
     * as equal.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is ProductInfo && quantity == templateData.quantity && originalPrice == templateData.originalPrice && invoicedPrice == templateData.invoicedPrice && packLabel == templateData.packLabel

}
