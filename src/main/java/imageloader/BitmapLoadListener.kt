package imageloader

import android.graphics.Bitmap

/**
 * Receives a bitmap once ImageBinder.loadBitmap has decoded it.
 */
interface BitmapLoadListener {

    fun onBitmapLoaded(bitmap: Bitmap)
}
