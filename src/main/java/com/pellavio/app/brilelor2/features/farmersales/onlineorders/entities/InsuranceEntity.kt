/*
 * Carries one insurance's cost to the farmer as a Double.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class InsuranceEntity(
    val costToFarmer: Double
)
