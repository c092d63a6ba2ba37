/*
 * Wraps a percent and a Dp offset in Compose state and exposes both read-only, so composables that
 * read them recompose when that state changes.
 */
package com.solrotec.presentation.tooltip

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TipPosition(percent: Float = 0.5f, offset: Dp = 0.dp) {
    private val percentState = mutableStateOf(percent)
    val percent: Float get() = percentState.value

    private val offsetState = mutableStateOf(offset)
    val offset: Dp get() = offsetState.value
}
