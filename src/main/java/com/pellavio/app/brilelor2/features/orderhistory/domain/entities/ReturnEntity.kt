/*
 * Immutable return record holding a status, a Double last-update time and its return lines.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class ReturnEntity(
    val lastUpdatedAt: Double,
    val returnLines: List<ReturnLineEntity>,
    val status: String
)
