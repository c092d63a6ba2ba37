/*
 * Carries one nullable business-loss amount, kept as a string, not a number.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderStatsEntity(
    val businessLossAmount: String?,
)
