/*
 * Describes one ordered product line as an immutable value that may nest a
 * DiscretionaryCouponSchemeEntity; totalQty is a Double while maxReturnableQty is an Int, so
 * comparing them needs a conversion.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ItemEntity(
    val discretionaryCouponScheme: DiscretionaryCouponSchemeEntity?,
    val isReturnable: Boolean?,
    val priceUnit: Double,
    val packType: String,
    val productBrand: String?,
    val productId: String,
    val productImageUrl: String?,
    val productName: String,
    val returnPolicy: String?,
    val saleOrderLine: String,
    val totalQty: Double,
    val maxReturnableQty: Int,
    val isClearanceSale: Boolean,
    val deliveryLineId: String?
)
