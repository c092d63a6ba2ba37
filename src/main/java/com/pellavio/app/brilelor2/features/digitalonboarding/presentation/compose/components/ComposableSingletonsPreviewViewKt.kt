/*
 * Supplies the fallback shown when a Glide image load fails in the preview: a placeholder drawable
 * centered in the surrounding Box.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.glide.GlideImageState
import placeholders.R as PlaceholderR

internal object `ComposableSingletons$PreviewViewKt` {
    /**
     * The lambda receives the GlideImageState.Failure but never reads it, so every failure shows
     * the same image. Modifier.align is available only through the BoxScope receiver.
     */
    val `lambda-1`: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            painter = painterResource(id = PlaceholderR.drawable.no_image_available),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
