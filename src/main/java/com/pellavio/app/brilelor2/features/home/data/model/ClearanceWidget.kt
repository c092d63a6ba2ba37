/*
 * A HomeWidget subtype that pairs a title and subtitle with a list of ClearanceProductEntity
 * items.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.pellavio.app.brilelor2.features.home.entities.ClearanceProductEntity

data class ClearanceWidget(
    val title: String,
    val subtitle: String,
    val clearanceProducts: List<ClearanceProductEntity>
) : HomeWidget()
