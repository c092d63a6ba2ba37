/*
 * Holds one clearance product: its name, variant, invoiced and original prices, discount and
 * optional image URL.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class ClearanceProductEntity(
    val id: Long,
    val productName: String,
    val variant: String,
    val invoicedPrice: Double,
    val originalPrice: Double,
    val discountValue: Int,
    val discountType: String,
    val imageUrl: String? = null
)
