package capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import imagecapture.ImageCaptureController

/**
 * One controller per composition, kept across recompositions.
 */
@Composable
fun rememberImageCaptureController(): ImageCaptureController = remember { ImageCaptureController() }
