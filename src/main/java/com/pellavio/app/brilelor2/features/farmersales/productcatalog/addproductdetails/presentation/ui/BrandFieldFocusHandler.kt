package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.ui.focus.FocusState

/**
 * Focus handler for brand name field.
 * Opens brands screen when field receives focus.
 */
private class BrandFieldFocusHandler(
    private val openBrandsScreen: () -> Unit
) : (FocusState) -> Unit {
    /**
     * Only gaining focus opens the brands screen; losing focus is ignored.
     */
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            openBrandsScreen()
        }
    }
}
