/*
 * Holds one item of ReturnHistoryEntity.returnLines: a Long id, quantity, unit price and label,
 * with a nullable packType.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ReturnLinesEntity(
    val id: Long,
    val quantity: Int,
    val packType: String?,
    val priceUnit: Double,
    val variantPackLabel: String
)
