/*
 * Bundles a curated list's name, optional ids and an integer position into one value.
 */
package com.pellavio.app.brilelor2.model

data class CuratedSubListParams(
    val productGroupId: String?,
    val curatedListName: String,
    val curatedListId: String?,
    val position: Int
)
