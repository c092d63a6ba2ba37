/*
 * Pairs a string key with a value of any type or null, which readers must cast.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class MetaDataEntity(
    val key: String,
    val value: Any?
)
