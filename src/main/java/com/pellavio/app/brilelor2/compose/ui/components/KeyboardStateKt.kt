/*
 * Exposes whether the soft keyboard seems open as Compose state, recomputed on each global layout
 * pass of the current view; the listener is added in a DisposableEffect and removed by
 * KeyboardListenerHandle.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Boolean> {
    val isKeyboardOpen = remember { mutableStateOf(false) }

    val view = LocalView.current

    // Keyed on the view, so a new view drops the old listener first.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardOpenState(view, isKeyboardOpen)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        KeyboardListenerHandle(view, listener)
    }

    return isKeyboardOpen
}

private fun updateKeyboardOpenState(view: View, isKeyboardOpen: MutableState<Boolean>) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)

    val rootView = view.rootView
    val screenHeight = rootView.height

    // Root height minus visible bottom: 2000 − 1400 = 600 px exceeds 300, so open.
    val keypadHeight = screenHeight - rect.bottom

    // The keyboard counts as open once it hides more than 15% of the root view's height
    isKeyboardOpen.value = keypadHeight.toDouble() > (screenHeight * 0.15)
}
