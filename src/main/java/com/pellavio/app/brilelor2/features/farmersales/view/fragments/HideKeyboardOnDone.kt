package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.text.g_2
import androidx.compose.ui.platform.a4_2

internal class HideKeyboardOnDone(private val keyboardController: a4_2?) : (g_2) -> Unit {
    override fun invoke(it: g_2) {
        hideKeyboard(keyboardController, it)
    }

    companion object {
        private fun hideKeyboard(keyboardController: a4_2?, it: g_2) {
            // Same body as HideKeyboardOnTap; with a null controller this does nothing.
            keyboardController?.a()
        }
    }
}
