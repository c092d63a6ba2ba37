/*
 * Minimal id and name pair, both required; equality compares both.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class StateEntity(
    val id: Int,
    val name: String
)
