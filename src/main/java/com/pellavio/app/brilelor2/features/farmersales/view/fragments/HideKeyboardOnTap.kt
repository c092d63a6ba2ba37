/*
 * Keyboard action callback that hides the software keyboard through the given controller each time
 * it is invoked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnTap(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        hideKeyboard(keyboardController, scope)
    }

    companion object {
        private fun hideKeyboard(keyboardController: SoftwareKeyboardController?, scope: KeyboardActionScope) {
            // A null controller turns this call into a no-op.
            keyboardController?.hide()
        }
    }
}
