/*
 * Holds a count, untyped next and previous values, and CommonWidget results.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class ResponseCategoryListEntityNew(
    val count: Int,
    val next: Any?,
    val previous: Any?,
    val results: List<CommonWidget>
)
