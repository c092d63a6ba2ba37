/*
 * Draws a congratulations header by stacking two full-width images in a Box. A background image
 * sits underneath, and a congrats image is centred over it with a frenchBlue180 backing and the
 * fixed height space.congratsBannerHeight.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue180
import com.pellavio.app.brilelor2.compose.ui.theme.space

@Composable
fun CongratulationsBanner() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so it lies beneath the next image. The Box sizes itself to its largest
        // child.
        loadImage(
            DrawableIds.congratulations_bg,
            modifier = Modifier.fillMaxWidth()
        )
        // Later Box children draw on top. The background modifier fills this image's bounds before
        // the image itself paints.
        loadImage(
            DrawableIds.congrats,
            modifier = Modifier
                .fillMaxWidth()
                .background(frenchBlue180)
                .height(space.congratsBannerHeight)
        )
    }
}
