/*
 * Drives a product search box: each text change updates the screen state, waits briefly, then asks
 * the suggestion use case for up to 20 products and publishes the mapped result through viewState.
 * Only the latest keystroke's coroutine survives, because each change cancels the previous job
 * before launching a new one. The screen name read from saved state picks which analytics tracker
 * hears that typing has started. An empty query or a clear action resets the state to defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.state.FarmSaleProductSearchState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.map

class FarmSaleProductSearchViewModel(
    private val productSuggestionUseCase: GetProductSuggestionForQueryUseCase,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
    private val productCatalogAnalytics: ProductCatalogAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Private mutable source; the UI only sees the read-only viewState view of it.
     */
    private val _viewState = MutableStateFlow(FarmSaleProductSearchState())
    val viewState: StateFlow<FarmSaleProductSearchState> = _viewState
    /**
     * Holds the in-flight debounce-plus-request coroutine so the next keystroke can cancel it.
     */
    var searchJob: Job? = null
    private val debounceTime = 100L
    private var previousScreen = ""

    init {
        // A missing "screenName" becomes "", which matches no analytics branch, so no start-typing
        // event is sent.
        previousScreen = savedStateHandle.get<String>("screenName") ?: ""
    }

    fun onTextChanged(query: String) {
        if (query.isNotEmpty()) {
            // Fires whenever the text is exactly one character, e.g. the first keystroke or
            // deleting back from "ab" to "a".
            if (query.length == 1) {
                when (previousScreen) {
                    "brilelor_catalog" -> productCatalogAnalytics.onStartTypingSearch()
                    "register_sale" -> sellToFarmerAnalytics.onStartedTypingSearch()
                }
            }
            // Keeps the rest of the current state, passes the text as the first copy argument,
            // clears any error and shows loading before the request starts.
            _viewState.update { viewState.value.copy(query, errorMessage = null, isLoading = true) }

            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // Debounce: typing "a" then "ab" within 100 ms cancels the first job during this
                // delay, so only "ab" is queried.
                delay(debounceTime)
                val suggestion = productSuggestionUseCase.getProductSuggestion(limit = 20, offset = 0, query = query)
                val mappedState = suggestion.map(viewState.value)

                // If the query became empty while the request ran, the result is dropped and the
                // state reset instead.
                if (viewState.value.query.isNotEmpty()) {
                    _viewState.emit(mappedState)
                } else {
                    _viewState.update { FarmSaleProductSearchState() }
                }
            }
        } else {
            _viewState.update { FarmSaleProductSearchState() }
        }
    }

    fun onClearQuery() {
        _viewState.update { FarmSaleProductSearchState() }
    }
}
