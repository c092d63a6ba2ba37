/*
 * Holds a center's numeric id with a name and full address, both nullable.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class BrilelorCenterEntity(
    val fullAddress: String?,
    val id: Int,
    val name: String?
)
