/*
 * Wraps clearance products under a title and subtitle as a home widget with fixed priority -1.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class ClearanceWidgetEntity(
    val title: String,
    val subtitle: String,
    val clearanceProducts: List<ClearanceProductEntity>
) : HomeWidgetEntity(-1)
