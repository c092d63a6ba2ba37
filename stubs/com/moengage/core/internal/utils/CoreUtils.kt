// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core.internal.utils

import android.content.Context
import android.widget.Toast

object CoreUtils {
    /** Shows [message] in a short toast; a blank message shows nothing. */
    fun showToast(context: Context, message: String?) {
        if (message.isNullOrBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** Same as [CoreUtils.showToast]. */
fun showToast(context: Context, message: String?) = CoreUtils.showToast(context, message)
