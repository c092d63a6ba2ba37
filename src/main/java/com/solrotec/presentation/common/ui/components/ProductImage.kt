/*
 * Loads a product picture from a URL that may be null using Glide, scaled to fit and centred. A
 * local placeholder drawable is shown in previews and whenever loading fails. Glide is asked for
 * an image of the given dp size converted to pixels.
 */
package com.solrotec.presentation.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.solrotec.presentation.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ProductImage(
    modifier: Modifier,
    url: String?,
    height: Dp,
    width: Dp,
) {

    // Converts dp to pixels with the current screen density and truncates the result. For example,
    // 48.dp at density 2.5 gives 120 px, while 10.dp at density 2.75 gives 27.5, which becomes 27.
    val heightPx = LocalDensity.current.run { height.toPx() }.toInt()
    val widthPx = LocalDensity.current.run { width.toPx() }.toInt()
    // The failure slot centres the same placeholder drawable that previewPlaceholder uses, so a
    // failed load and a preview look alike.
    GlideImage(
        modifier = modifier,
        previewPlaceholder = R.drawable.ic_product_place_holder,
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
            requestSize = IntSize(
                width = widthPx,
                height = heightPx
            )
        ),
        imageModel = { url },
        failure = {
            // Shown when the image could not be loaded
            Image(
                painter = painterResource(id = R.drawable.ic_product_place_holder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
            )
        }
    )
}
