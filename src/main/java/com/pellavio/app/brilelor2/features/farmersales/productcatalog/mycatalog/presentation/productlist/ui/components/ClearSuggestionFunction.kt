/*
 * Wraps ProductCatalogViewModel.clearSuggestion as a no-argument function object, for any UI slot
 * that takes a plain () -> Unit callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

internal class ClearSuggestionFunction(private val receiver: ProductCatalogViewModel) : () -> Unit {
    override fun invoke() {
        receiver.clearSuggestion()
    }
}
