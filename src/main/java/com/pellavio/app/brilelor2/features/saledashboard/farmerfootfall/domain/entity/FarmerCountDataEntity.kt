/*
 * Holds one dated farmer count, with a separate string for display.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity

data class FarmerCountDataEntity(
    val date: String,
    val farmerCount: Int,
    val dateDisplay: String
)
