/*
 * Serves as a DisposableEffect result that removes the given global layout listener from the
 * view's tree observer on disposal.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardListenerHandle(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
