/*
 * Wraps the day-by-day farmer counts, and the list itself may be null.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity

data class FarmerCountEntity(
    val data: List<FarmerCountDataEntity>?,
)
