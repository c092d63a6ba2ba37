/*
 * Holds a single integer count as an immutable data class value.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class OrderCountEntity(
    val count: Int,
)
