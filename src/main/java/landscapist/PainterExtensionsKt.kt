/*
 * Applies each painter plugin in the list in turn to a base painter. Each plugin gets the same
 * bitmap and the painter returned by the one before it.
 */
package landscapist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin
import com.skydoves.landscapist.plugins.ImagePlugin.PainterPlugin

@Composable
fun Painter.composePainterPlugins(
    imagePlugins: List<ImagePlugin>,
    imageBitmap: ImageBitmap
): Painter {
    // Plugins that are not painter plugins are skipped. If there are none, the receiver is
    // returned as it was.
    return imagePlugins.filterIsInstance<PainterPlugin>().fold(this) {
            mappedPainter, imagePlugin -> imagePlugin.compose(imageBitmap, mappedPainter)
    }
}
