/*
 * Holds a group leader's numeric id and a full name that may be null.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class GroupLeaderEntity(
    val fullName: String?,
    val id: Int
)
