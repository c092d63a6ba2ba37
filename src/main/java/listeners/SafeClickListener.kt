package listeners

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least [interval] ms have passed since the last one it passed on,
 * so a double tap does not run the action twice.
 */
class SafeClickListener(
    private val onSafeClick: (View) -> Unit,
    private val interval: Int
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
