/*
 * Immutable delivery summary whose item list may be null, unlike its status and total price.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ProductEntity (
    val date: Double,
    val deliveryId: String,
    val items: List<ItemEntity>?,
    val status: String,
    val totalPrice: Double
)
