/*
 * Carries a list of categories as a single value object.
 */
package com.pellavio.app.brilelor2.features.productlist.model

data class CategoryTypeFilter(
    val categories: List<Categories>
)
