package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Streamlines logic adding a space which basically fills all the remaining space left or right within the row
 */
@Composable
fun RowScope.FillSpace() {
    // Weight 1f shares leftover row width with any other weighted children.
    Spacer(modifier = Modifier.weight(1f))
}
