/*
 * Shows a product picture inside a bordered Surface whose size comes from the caller's width and
 * height. The actual loading is left to loadImageWithSize, which is given a fallback drawable and
 * Fit scaling.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.LineColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.mediumm

/**
 * width and height are plain numbers read as dp for the Surface, and the same raw values are also
 * handed to loadImageWithSize.
 */
@Composable
internal fun CatalogProductImage(
    imageUrl: String,
    width: Float,
    height: Float,
) {
    // The Surface fixes the outer box and draws the LineColor border in the mediumm shape, so the
    // image area stays within width by height.
    Surface(
        modifier = Modifier
            .size(
                width = width.dp,
                height = height.dp
            )
            .border(
                dimens().borderWidth,
                LineColor,
                shape = mediumm,
            ),
    ) {
        // The white background follows the same mediumm shape and is drawn before the padding, so
        // the padding shows as a white margin inside the border. Fit scales the image to lie
        // wholly within the box.
        loadImageWithSize(
            uri = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = mediumm)
                .padding(dimens().imagePadding),
            height = height,
            width = width,
            placeholder = R.drawable.no_product_image,
            contentScale = ContentScale.Fit,
        )
    }
}
