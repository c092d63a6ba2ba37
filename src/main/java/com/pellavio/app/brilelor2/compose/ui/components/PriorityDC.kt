/*
 * Draws the priority badge image centred in a Box and places the Sparkle composable over it,
 * pinned to the box's top-end corner.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.R

@Composable
fun PriorityDC(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(painter = painterResource(id = R.drawable.ic_priority_dc_logo), "priority_dc_badge")
        // Modifier.align works only inside BoxScope, and it overrides the Box's centre alignment
        // for this child alone.
        Sparkle(
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}
