/*
 * Builds a callback that flips the shared Boolean state on each call, so true becomes false and
 * back.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal fun toggle(expandedStateDelegate: MutableState<Boolean>): () -> Unit = {
    var expandedState by expandedStateDelegate
    expandedState = !expandedState
}
