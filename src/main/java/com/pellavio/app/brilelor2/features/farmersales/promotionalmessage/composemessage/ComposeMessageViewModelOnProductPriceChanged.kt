package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import kotlinx.coroutines.delay

/**
 * Empty prices are skipped; others reach analytics after the debounce wait.
 */
internal suspend fun ComposeMessageViewModel.onProductPriceChangedDelayed(productPrice: String) {
    if (productPrice.isNotEmpty()) {
        delay(eventDebouncePeriod)
        analytics.setProductPrice(productPrice)
    }
}
