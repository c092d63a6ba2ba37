/*
 * Describes one order line: product, variant, quantity, status and pricing.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderDetailEntity(
    val id: Long,
    val variantAttributes: VariantAttributesEntity?,
    val productName: String,
    val price: String,
    val discount: String,
    val quantity: Int,
    val status: String,
    val productVariant: Long,
    val productImage: String,
    val unitSellingPrice: Double
)
