package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Action to hide keyboard when a keyboard action is triggered.
 */
private class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The controller may be null; the action then does nothing.
        keyboardController?.hide()
    }
}
