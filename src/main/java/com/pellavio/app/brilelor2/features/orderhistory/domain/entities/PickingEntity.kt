/*
 * Immutable picking record that groups its stock moves; the date is a Double, and rescheduled and
 * state may be null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class PickingEntity (
    val date: Double,
    val name: String,
    val pickingId: String,
    val rescheduled: Boolean?,
    val state: String?,
    val stockMoves: List<StockMoveEntity> ,
    val type: String,
    val partnerId:String
)
