/*
 * Describes a discounted product item that list diffing identifies by id and compares by full
 * value equality.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class ClearanceProductViewData(
    val id: Long,
    val productName: String,
    val variant: String,
    val invoicedPrice: Double,
    val originalPrice: Double,
    val discountValue: Int,
    val discountType: String,
    val imageUrl: String? = null
) : TemplateData {

    /**
     * Same item whenever the other is this type with an equal id, even if prices differ.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is ClearanceProductViewData && templateData.id == id
    }

    /**
     * Data-class equality covers every constructor field, including imageUrl.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is ClearanceProductViewData && templateData == this
    }
}
