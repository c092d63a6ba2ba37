/*
 * Wraps Spacer to insert a fixed empty gap of a given Dp, either across a row or down a column.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpacer(width: Dp) {
    // Only the width is set, so the spacer takes no height of its own.
    Spacer(Modifier.width(width))
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}
