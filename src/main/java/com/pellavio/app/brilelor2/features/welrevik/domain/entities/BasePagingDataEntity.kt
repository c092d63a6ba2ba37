/*
 * Generic page of results, with a nullable next-page reference and an optional total count.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

data class BasePagingDataEntity<T>(
    val results: List<T>,
    val next: String?,
    val count: Int? = null
)
