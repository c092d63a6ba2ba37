/*
 * Bundles a list of Farmer entries with a sortType string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class SortedFarmers(
    val sortType: String,
    val farmers: List<Farmer>
)
