/*
 * Wraps one page of online orders with a count and untyped nullable next and previous values.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderListEntity(
    val count: Int,
    val next: Any?,
    val previous: Any?,
    val results: List<OnlineOrderEntity>
)
