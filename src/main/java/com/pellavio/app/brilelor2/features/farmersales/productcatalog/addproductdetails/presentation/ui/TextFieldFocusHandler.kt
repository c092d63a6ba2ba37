package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Handler for text field focus changes.
 * Updates the focus state.
 */
private class TextFieldFocusHandler(
    private val textFieldInFocus: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Writes both gain and loss, so the state follows focus instead of staying true.
        textFieldInFocus.value = focusState.isFocused
    }
}
