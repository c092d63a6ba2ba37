/*
 * Summarises one order as an immutable value with lists of ProductEntity and PickingEntity;
 * orderRefId is its only nullable field.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class OrderHistoryEntity(
    val src: String,
    val date: Double,
    val id: String,
    val orderRefId: String?,
    val isCancellable: Boolean,
    val name: String,
    val negotiationAvailable: Boolean,
    val orderTotal: Double,
    val products: List<ProductEntity>,
    val pickings: List<PickingEntity>
)
