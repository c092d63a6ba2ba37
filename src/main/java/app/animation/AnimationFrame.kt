/*
 * Pairs a frame number with a reference-counted bitmap, and closing the frame closes that bitmap
 * reference.
 */
package app.animation

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import java.io.Closeable

class AnimationFrame(
    frameNumber: Int,
    val bitmap: CloseableReference<Bitmap>
) : Closeable {
  val frameNumber = frameNumber
    get() = field

  override fun close() {
    bitmap.close()
  }
}
