/*
 * One page of items with flags telling whether a next or previous page exists.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class PaginationResponseWithFlags<T>(
    val items: List<T>,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
