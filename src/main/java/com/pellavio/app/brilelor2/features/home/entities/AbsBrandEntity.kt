/*
 * Holds a brand's id and name, and either one may be null.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class AbsBrandEntity(
    val id: String?,
    val name: String?,
)
