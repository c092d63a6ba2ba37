/*
 * Wraps a callback as a function object whose invocation simply forwards to the supplied
 * clear-query callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

class ClearQueryAction(
    private val onClearQuery: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClearQuery()
    }
}
