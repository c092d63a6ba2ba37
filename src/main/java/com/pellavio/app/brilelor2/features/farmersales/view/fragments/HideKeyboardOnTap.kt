package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.text.g_2
import androidx.compose.ui.platform.a4_2

internal class HideKeyboardOnTap(private val keyboardController: a4_2?) : (g_2) -> Unit {
    override fun invoke(p1: g_2) {
        hideKeyboard(keyboardController, p1)
    }

    companion object {
        private fun hideKeyboard(keyboardController: a4_2?, it: g_2) {
            // With a null controller the tap does nothing; the argument is not used.
            keyboardController?.a()
        }
    }
}
