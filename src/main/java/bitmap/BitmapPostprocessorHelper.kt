/*
 * Runs a DeepLinkHandler's transform on a Fresco bitmap in place and reports whether it ran.
 */
package bitmap

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

object BitmapPostprocessorHelper {
    @JvmStatic
    fun postprocessBitmap(handler: DeepLinkHandler?, bitmapReference: CloseableReference<Bitmap>?): Boolean {
        // If either argument is null, it returns false and does nothing.
        if (handler == null || bitmapReference == null) {
            return false
        }
        val bitmap: Bitmap = bitmapReference.get()
        // Alpha is turned on before the transform, so any transparent pixels it writes are kept.
        if (handler.modifiesTransparency()) {
            bitmap.setHasAlpha(true)
        }
        handler.transform(bitmap)

        return true
    }
}
