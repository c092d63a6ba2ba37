/*
 * Shows a remote product image through Landscapist's Glide integration, cropped to fill and
 * centred, with a local drawable used when loading fails. ProductImage fixes that fallback to the
 * no_product_image drawable and delegates to ComposeImage. ComposeImage converts the requested Dp
 * size to pixels so Glide is asked for an image of the displayed size.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import app.resources.strings.DrawableIds

@Composable
fun ProductImage(
    modifier: Modifier,
    url: String?,
    height: Dp,
    width: Dp,
) {
    ComposeImage(
        modifier = modifier,
        url = url,
        height = height,
        width = width,
        placeholder = DrawableIds.no_product_image
    )
}

@Composable
fun ComposeImage(
    modifier: Modifier,
    url: String?,
    height: Dp,
    width: Dp,
    @DrawableRes placeholder: Int,
) {
    // Dp becomes pixels with the current density and is truncated to Int. For example, 48.dp at
    // density 2.625 gives 126 px.
    val heightPx = LocalDensity.current.run { height.toPx() }.toInt()
    val widthPx = LocalDensity.current.run { width.toPx() }.toInt()
    // The placeholder drawable is used both for previews and for the failure slot below.
    GlideImage(
        imageModel = { url },
        previewPlaceholder = placeholder,
        imageOptions = ImageOptions(
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            requestSize = IntSize(width = widthPx, height = heightPx)
        ),
        failure = {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = "",
                modifier = modifier
                    .size(width = width, height = height)
                    .align(alignment = Alignment.Center)
            )
        },
        modifier = modifier
    )
}
