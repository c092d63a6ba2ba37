/*
 * Composables that pass an image source to Landscapist's GlideImage with the caller's alignment
 * and content scale, and can draw a drawable placeholder centred in GlideImage's trailing slot.
 * loadImage sets no request size. loadImageFromUrl and loadImageWithSize first turn a dp width and
 * height into whole pixels using the current density, then pass the result as requestSize. Those
 * two differ only in that one takes a String URL and the other takes any model.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Takes any model type as uri and sets no requestSize, unlike the two sized variants below.
 */
@Composable
fun loadImage(
    uri: Any?,
    modifier: Modifier = Modifier,
    @DrawableRes placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
) {
    GlideImage(
        imageModel = { uri },
        modifier = modifier,
        imageOptions = ImageOptions(
            alignment = alignment,
            contentScale = contentScale,
        ),


        ) {
        // A null placeholder leaves the slot empty; otherwise the drawable is centred, which
        // Modifier.align allows because the slot runs in a box scope.
        placeholder?.let {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
fun loadImageFromUrl(
    modifier: Modifier,
    url: String?,
    height: Float,
    width: Float,
    placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
) {

    val density = LocalDensity.current
    // Converts dp to pixels with the current density and truncates toward zero, so a width of 10.3
    // at density 2 gives 20.6, which becomes 20 px. IntSize takes width first even though height
    // is computed first.
    val requestSize: IntSize = with(density) {
        let {
            val heightPx = height.dp.toPx().toInt()
            val widthPx = width.dp.toPx().toInt()
            IntSize(widthPx, heightPx)
        }
    }

    GlideImage(
        imageModel = { url },
        modifier = modifier,
        imageOptions = ImageOptions(
            alignment = alignment,
            contentScale = contentScale,
            requestSize = requestSize
        )
    ) {
        placeholder?.let {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
fun loadImageWithSize(
    uri: Any?,
    modifier: Modifier = Modifier,
    height: Float,
    width: Float,
    @DrawableRes placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
) {

    val density = LocalDensity.current
    // This is the same dp-to-pixel conversion as loadImageFromUrl, so a height of 100 and a width
    // of 50 at density 3 give IntSize(150, 300).
    val requestSize: IntSize = with(density) {
        let {
            val heightPx = height.dp.toPx().toInt()
            val widthPx = width.dp.toPx().toInt()
            IntSize(widthPx, heightPx)
        }
    }
    GlideImage(
        imageModel = { uri },
        modifier = modifier,
        imageOptions = ImageOptions(
            alignment = alignment,
            contentScale = contentScale,
            requestSize = requestSize
        ),


        ) {
        placeholder?.let {
            Image(
                painter = painterResource(id = placeholder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
