/*
 * Holds product fields with an optional brand, and only the id is required.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class AbsProductEntity(
    val brand: AbsBrandEntity?,
    val id: String,
    val image: String?,
    val name: String?,
    val qty: String?
)
