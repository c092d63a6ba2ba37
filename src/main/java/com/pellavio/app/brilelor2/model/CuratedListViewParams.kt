/*
 * Parameters describing a curated list view; only name and position are required.
 */
package com.pellavio.app.brilelor2.model

data class CuratedListViewParams(
    val productGroupId: String?,
    val curatedListName: String,
    val curatedListId: String?,
    val viewType: String?,
    val dataType: String?,
    val position: Int,
)
