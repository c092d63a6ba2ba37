package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import kotlinx.coroutines.delay

/**
 * Empty text is never recorded; other text waits the debounce period first.
 */
internal suspend fun ComposeMessageViewModel.onProductDescriptionChangedDelayed(text: String) {
    if (text.isNotEmpty()) {
        delay(eventDebouncePeriod)
        analytics.setProductDescription(text)
    }
}
