/*
 * Holds a tooltip's look in Compose snapshot state, where each constructor value seeds its own
 * mutableStateOf so that reads during composition are tracked. Only color and crossTintColor have
 * setters, and writing either one updates its backing state and recomposes any readers. Corner
 * radius, tip size and padding have no setter here, so they keep their constructor values.
 */
package com.solrotec.presentation.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class TooltipStyle(
    color: Color,
    cornerRadius: Dp,
    tipWidth: Dp,
    tipHeight: Dp,
    contentPadding: PaddingValues,
    crossTintColor: Color,
) {
    private val colorState = mutableStateOf(color)
    /**
     * The setter writes through to colorState rather than to a plain field, so Compose observes
     * the change.
     */
    var color: Color
        get() = colorState.value
        set(value) {
            colorState.value = value
        }

    private val cornerRadiusState = mutableStateOf(cornerRadius)
    val cornerRadius: Dp get() = cornerRadiusState.value

    private val tipWidthState = mutableStateOf(tipWidth)
    val tipWidth: Dp get() = tipWidthState.value

    private val tipHeightState = mutableStateOf(tipHeight)
    val tipHeight: Dp get() = tipHeightState.value

    private val contentPaddingState = mutableStateOf(contentPadding)
    val contentPadding: PaddingValues get() = contentPaddingState.value

    private val crossTintColorState = mutableStateOf(crossTintColor)
    var crossTintColor: Color
        get() = crossTintColorState.value
        set(value) {
            crossTintColorState.value = value
        }
}
