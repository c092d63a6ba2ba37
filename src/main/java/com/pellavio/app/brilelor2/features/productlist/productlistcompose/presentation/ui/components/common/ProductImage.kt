/*
 * Shows a product image that Glide loads from a URL, fitted and centered in the given modifier's
 * box, and draws a bundled placeholder drawable instead when loading fails.
 */
package com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.pellavio.app.brilelor2.DrawableIds
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ProductImage(modifier: Modifier, url: String?, height: Dp, width: Dp) {
    // Converts the Dp sizes to pixels with the current density so Glide requests a bitmap matching
    // the displayed size; for example, 100.dp at density 2.0 gives 200 px, with fractions
    // truncated by toInt.
    val imageHeight = LocalDensity.current.run { height.toPx() }.toInt()
    val imageWidth = LocalDensity.current.run { width.toPx() }.toInt()
    val image = painterResource(DrawableIds.no_product_image)
    // The placeholder drawable appears in Compose previews, and on load failure it is drawn at the
    // given width and height, centered, with an empty content description.
    GlideImage(
        imageModel = { url },
        modifier = modifier,
        previewPlaceholder = DrawableIds.no_product_image,
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
            requestSize = IntSize(imageWidth, imageHeight)
        ),
        failure = {
            Image(
                painter = painterResource(id = DrawableIds.no_product_image),
                contentDescription = "",
                modifier = modifier.size(width, height).align(Alignment.Center)
            )
        }
    )
}
