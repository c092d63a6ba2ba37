/*
 * Shows a photo preview loaded from the preview string through Landscapist's Glide wrapper, with a
 * retake row underneath. A tap on the image passes the context and the same string to
 * AppUtils.showPreview. A tap on the row calls onClick. The request listener returns false from
 * both callbacks, so Glide keeps its normal handling. A failed load reaches the failure slot and
 * its placeholder, and a successful load is drawn into the box.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * preview is passed unchanged both to Glide as the model and to the full-screen preview, so both
 * get the same value.
 */
@Composable
fun PreviewView(
    preview: String,
    onClick: () -> Unit
) {
    // LocalContext.current can only be read during composition. It is captured here because the
    // onClick lambda below runs outside composition.
    val context = LocalContext.current
    // Unlike the PDF preview, this column has no bottom padding, so spacing after the retake row
    // is left to the caller.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp)
    ) {
        // Crop fills the fixed 170x110 box and cuts off any overflow. A failed load draws the
        // no-image placeholder centred over the white rounded background.
        GlideImage(
            imageModel = { preview },
            modifier = Modifier
                .size(width = 170.dp, height = 110.dp)
                .clickable (
                    onClick = {
                        AppUtils.showPreview(context, preview)
                    }
                )
                .background(
                    color = AppColors.getColorWhite(),
                    shape = ThemeShapes.roundedCorner()
                ),
            requestListener = {
                object : RequestListener<Any> {
                    /**
                     * Returning false means the listener has not handled the failure. Glide then
                     * notifies the target, which lets the failure composable below show the
                     * no-image placeholder.
                     */
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Any>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    /**
                     * Returning false lets Glide hand the loaded resource to the target so it is
                     * displayed. Returning true would consume it and leave the box empty.
                     */
                    override fun onResourceReady(
                        resource: Any,
                        model: Any,
                        target: Target<Any>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }
            },
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop
            ),
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.no_image_available),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        )

        // The row has no padding of its own. Its tap area is set by the children, including the
        // icon's 20 dp start padding and both 8 dp top paddings.
        Row(
            modifier = Modifier
                .clickable (
                    onClick = onClick
                )
        ) {
            // The icon's 20 dp start padding adds to the column's 20 dp, so it sits 40 dp in from
            // the parent's start.
            Image(
                painter = painterResource(DrawableIds.ic_retake),
                contentDescription = "Retake Photo",
                modifier = Modifier.padding(start = 20.dp, top = 8.dp)
            )

            // The 4 dp start padding separates the label from the retake icon. The top padding
            // matches the icon's 8 dp so both line up below the image.
            Text(
                text = stringResource(AppStringResources.retake_photo),
                modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                style = textSemiBold16sp(AppColors.getNeutral70Color())
            )
        }
    }

}
