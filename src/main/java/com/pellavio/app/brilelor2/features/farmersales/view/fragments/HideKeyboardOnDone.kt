/*
 * Keyboard action callback that asks the given software keyboard controller to hide when it is
 * invoked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        hideKeyboard(keyboardController, scope)
    }

    companion object {
        private fun hideKeyboard(keyboardController: SoftwareKeyboardController?, scope: KeyboardActionScope) {
            // With a null controller, nothing happens and no error is raised.
            keyboardController?.hide()
        }
    }
}
