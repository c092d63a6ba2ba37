/*
 * One page of items with optional links to neighbouring pages and a count stored as text.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class PaginationResponse<T>(
    val items: List<T>,
    val nextPageUrl: String? = null,
    val previousPageUrl: String? = null,
    val count: String? = null
)
