/*
 * Reads an app id from a push Bundle, returning at once when none is found, and otherwise looks up
 * that app's intent pre-processing listener in GlobalCache when c_2.a(appId) is false.
 */
package app.push

import android.os.Bundle
import com.moengage.core.b_2
import com.moengage.core.c_2

object PushHandler {
    fun handlePushPayload(pushPayload: Bundle) {
        val appId = b_2.b(pushPayload) ?: return
        dispatchToIntentListener(appId)
    }

    fun dispatchToIntentListener(appId: String) {
        if (c_2.a(appId).not()) {
            GlobalCache.getIntentPreProcessingListener(appId)
        }
    }
}
