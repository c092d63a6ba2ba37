/*
 * One clearance item with invoiced and original prices; only imageUrl is optional, defaulting to
 * null.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class ClearanceProduct(
    val id: Long,
    val productName: String,
    val variant: String,
    val invoicedPrice: Double,
    val originalPrice: Double,
    val discountValue: Int,
    val discountType: String,
    val imageUrl: String? = null
)
