/*
 * Home widget carrying only a pending-farmers count, at fixed priority -1.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class PendingFarmersWidgetEntity(
    val pendingFarmers: Int
) : HomeWidgetEntity(-1)
