/*
 * Returns the same OrderStatsEntity it receives, unchanged, for code that expects a mapping
 * function from the stats result.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity

/** Maps the order-stats result to itself. */
internal object OrderStatsPassThrough : (OrderStatsEntity) -> OrderStatsEntity {
    override fun invoke(value: OrderStatsEntity): OrderStatsEntity = value
}
