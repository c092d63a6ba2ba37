package com.pellavio.app.brilelor2.compose.core.capturable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import imagecapture.ImageCaptureController

/**
 * Draws content in its own view, so that each capture requested through captureController turns
 * what is on screen into a bitmap. The bitmap, or the error that stopped the drawing, goes to
 * onCaptured.
 */
@Composable
fun Capturable(
    captureController: ImageCaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit
) {
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                setContent {
                    content()
                    // Each request is drawn from this view, which holds exactly the content.
                    LaunchedEffect(captureController, onCaptured) {
                        captureController.captureRequests.collect { config ->
                            try {
                                onCaptured(drawToBitmap(config).asImageBitmap(), null)
                            } catch (error: Throwable) {
                                onCaptured(null, error)
                            }
                        }
                    }
                }
            }
        },
        modifier = modifier
    )
}
