/*
 * Holds the product search screen's query text, optional error message, optional suggestions and
 * loading flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.state

import uitext.UiText

data class FarmSaleProductSearchState(
    val query: String = "",
    val errorMessage: UiText? = null,
    val suggestionList: List<String>? = null,
    val isLoading: Boolean = false
)
