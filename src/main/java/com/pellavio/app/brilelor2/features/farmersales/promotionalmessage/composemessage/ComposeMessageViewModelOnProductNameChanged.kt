/*
 * Reports a non-empty product name to analytics once the event debounce period has passed; empty
 * names are never reported.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import kotlinx.coroutines.delay

internal suspend fun ComposeMessageViewModel.onProductNameChangedDelayed(productName: String) {
    if (productName.isNotEmpty()) {
        delay(eventDebouncePeriod)
        analytics.setProductName(productName)
    }
}
