/*
 * Bundles one suggestion with three callbacks into a no-argument function: invoking it reports the
 * suggestion, then runs the focus callback, then clears focus.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity

internal class ProductDescSuggestionClick(
    private val onItemClick: (ProductDescSuggestionEntity) -> Unit,
    private val productDescSuggestionEntity: ProductDescSuggestionEntity,
    private val productDescIsInFocus: () -> Unit,
    private val clearFocus: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(productDescSuggestionEntity)
        productDescIsInFocus()
        clearFocus()
    }
}
