/*
 * Identifies who placed an order by a required type and an optional name.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderPlacedByEntity(
    val name: String?,
    val type: String
)
