package tracing

import android.os.SystemClock

/**
 * Marks when a screen starts loading.
 */
object ScreenLoadTracker {
    private var startTime = 0L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }
}
