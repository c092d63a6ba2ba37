/*
 * Holds a filter's id, name and rank, all as non-null strings.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

data class FilterViewData(
    val id: String,
    val name: String,
    val rank: String,
)
