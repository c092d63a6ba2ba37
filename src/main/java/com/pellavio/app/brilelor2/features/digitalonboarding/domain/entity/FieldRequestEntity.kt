/*
 * Pairs a non-null string key with a non-null string value.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class FieldRequestEntity(
    val key: String,
    val value: String
)
