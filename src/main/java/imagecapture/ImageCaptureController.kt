/*
 * Broadcasts capture requests, each carrying a Bitmap config, to collectors of captureRequests.
 */
package imagecapture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ImageCaptureController {
    private val _captureRequests = MutableSharedFlow<Bitmap.Config>(
        replay = 0,
        extraBufferCapacity = 1
    )
    
    val captureRequests: SharedFlow<Bitmap.Config> = _captureRequests.asSharedFlow()
    
    fun requestCapture(config: Bitmap.Config = Bitmap.Config.ARGB_8888) {
        // Never suspends: with no collector the request is dropped, and beyond one buffered
        // request tryEmit returns false and drops it.
        _captureRequests.tryEmit(config)
    }
}
