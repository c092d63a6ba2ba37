/*
 * Result of accepting a buzz order: two flags plus optional msg and soId.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class AcceptBuzzOrderEntity(
    val orderRequestAccepted: Boolean,
    val soCreated: Boolean,
    val msg: String?,
    val soId: String?,
)
