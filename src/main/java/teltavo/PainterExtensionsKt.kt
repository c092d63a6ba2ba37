package teltavo

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Painter.applyTeltaVo(
    teltaVo: List<ImagePlugin>,
    imageBitmap: ImageBitmap
): Painter {
    // Only PainterPlugin entries apply, in list order, each receiving the previous result. An
    // empty list returns this painter.
    return teltaVo.filterIsInstance<PainterPlugin>().fold(this) {
            mappedPainter, imagePlugin -> imagePlugin.mapPainter(mappedPainter, imageBitmap)
    }
}
