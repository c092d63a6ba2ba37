/*
 * Carries one delivered product's image, name and quantity, keyed by id, for TemplateData
 * comparisons.
 */
package com.pellavio.app.brilelor2.model

/**
 * Data class to keep details of product info
 * for delivery
 */
data class DeliveryProductDetails(
    val id: Long,
    val image: String?,
    val name: String?,
    val qty: Float
): TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // Any other TemplateData type is never the same item; only id counts, so a renamed product
        // still matches.
        return templateData is DeliveryProductDetails && id == templateData.id
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is DeliveryProductDetails && image == templateData.image &&
                name == templateData.name && qty == templateData.qty
    }
}
