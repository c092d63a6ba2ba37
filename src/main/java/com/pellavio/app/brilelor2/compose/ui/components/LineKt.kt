/*
 * Draws a one-dp horizontal divider in the theme's neutral10 color, leaving size and placement to
 * the caller's modifier.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun Line(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier,
        color = AppColors.neutral10Color,
        thickness = 1.dp
    )
}
