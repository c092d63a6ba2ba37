/*
 * Holds one stock move from an order's history as immutable data: product details, unit price with
 * an optional initial price, total quantity, and return eligibility and policy, along with its
 * nested returns and stock move lines.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class StockMoveEntity(
    val bundleName: String?,
    val discretionaryCouponScheme: DiscretionaryCouponSchemeEntity?,
    val id: String,
    val isReturnable: Boolean,
    val minExpiryDate: Float?,
    val moveState: String,
    val priceUnit: Double,
    val initialPriceUnit: Double?,
    val productBrand: String?,
    val productId: String,
    val productImage: String?,
    val productImageUrl: String?,
    val productName: String,
    val productTemplateId: String,
    val returnPolicy: String,
    val returns: List<ReturnEntity>,
    val saleLineId: String,
    val stockMoveLines: List<OrderHistoryStockMoveLineEntity>,
    val totalQty: Double
)
