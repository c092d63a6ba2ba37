/*
 * Holds one product variant sold to a farmer, with its quantity, price, optional image and crop
 * insurance states.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData

data class ProductSoldToFarmer(
    val variantId: Long,
    val name: String,
    val variant: String,
    val quantity: Int,
    val price: Double,
    var imageUrl: String? = null,
    var insuranceState: List<CropInsuranceState> = listOf(CropInsuranceState.NotApplicable)
) : TemplateData {
    /**
     * Two entries count as the same item only when both are ProductSoldToFarmer with equal
     * variantId.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is ProductSoldToFarmer && templateData.variantId == variantId
    }

    /**
     * Compares only name, quantity and price, so changes to variant, imageUrl or insuranceState do
     * not count as a content change here.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is ProductSoldToFarmer && templateData.name == name && templateData.quantity == quantity && templateData.price == price
    }

}
