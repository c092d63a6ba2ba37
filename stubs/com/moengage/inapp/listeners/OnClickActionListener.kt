// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

/** Returns true when the app handled the click itself. */
fun interface OnClickActionListener {
    fun onClick(data: ClickData): Boolean
}
