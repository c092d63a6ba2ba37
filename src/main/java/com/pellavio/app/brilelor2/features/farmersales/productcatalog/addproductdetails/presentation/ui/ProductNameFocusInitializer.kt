package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

/**
 * Initializer for product name focus state.
 * Returns a state initialized to false (not in focus).
 */
private object ProductNameFocusInitializer : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> {
        // Each call creates a fresh unfocused state; nothing is shared between calls.
        return androidx.compose.runtime.mutableStateOf(false)
    }
}
