/*
 * Holds a non-null string key and value as one immutable pair.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class InputEntity(
    val key: String,
    val value: String
)
