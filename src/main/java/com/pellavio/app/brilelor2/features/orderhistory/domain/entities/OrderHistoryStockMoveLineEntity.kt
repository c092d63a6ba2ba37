/*
 * Immutable value for one stock-move line; the pack id and type may be null, quantity is a Double
 * and the returnable cap an Int.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class OrderHistoryStockMoveLineEntity (
    val boxOpen: Boolean,
    val boxOpenMessage: String,
    val isAPack: Boolean,
    val maxReturnableQty: Int,
    val packId: String?,
    val packType: String?,
    val quantity: Double,
    val variantPackLabel: String
)
