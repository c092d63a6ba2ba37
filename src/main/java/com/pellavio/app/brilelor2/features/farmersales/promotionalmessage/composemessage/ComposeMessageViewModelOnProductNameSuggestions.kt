/*
 * Fetches up to three product suggestions for a typed name after a debounce delay, and sets a
 * loading flag during the fetch. The flag is cleared on empty input, or when the field has lost
 * focus by the time results arrive.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ComposeMessageViewModel.onProductNameChangedSuggestions(productName: String) {
    if (productName.isEmpty()) {
        mutableViewState.update {
            it.copy(isProductSuggestionLoading = false)
        }
        return
    }
    delay(debouncePeriod)
    mutableViewState.update {
        it.copy(isProductSuggestionLoading = true)
    }
    val newState = productSuggestionUseCase.getProductSuggestion(
        pageSize = 3,
        pageNumber = 0,
        searchTerm = productName,
    ).mapSuggestionResult(viewState.value)
    // Only apply the suggestions if the product name field still has focus
    if (isProductNameInFocus) {
        // Replaces the whole state with one built from the state read after the fetch returned.
        mutableViewState.update { newState }
    } else {
        mutableViewState.update {
            it.copy(isProductSuggestionLoading = false)
        }
    }
}
