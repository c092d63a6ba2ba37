/*
 * Holds the list of farmer details from a farmer search.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class FarmerSearchResult(
    val results: List<FarmerDetails>,
)
