// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.pushbase.push

import android.app.Activity
import android.os.Bundle

/** Told when the user opens a MoEngage notification. */
open class PushMessageListener {
    /** Returns true when the app handled the click itself. */
    open fun onNotificationClick(activity: Activity, payload: Bundle): Boolean = false
}
