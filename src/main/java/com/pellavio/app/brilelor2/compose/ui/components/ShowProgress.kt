/*
 * Draws a centred circular progress indicator over the area set by modifier, which is full size by
 * default. While it shows, it stops touches from reaching the content underneath. When
 * showProgress is false, nothing is emitted.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun ShowProgress(showProgress: Boolean = true, modifier: Modifier = Modifier.fillMaxSize()) {
    if (showProgress) {
        // remember keeps the same interaction source across recompositions, so the click modifier
        // does not get a new one on each pass.
        val interactionSource = remember { MutableInteractionSource() }
        // A no-op click handler swallows touches aimed at the content underneath.
        Box(modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {},
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = AppColors.brilelorGreen
            )
        }
    }
}
