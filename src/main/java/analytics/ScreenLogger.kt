package analytics

import android.content.Context

/**
 * Logs that a screen was shown, under its route name.
 */
interface ScreenLogger {
    fun logScreenView(context: Context, route: String)
}
