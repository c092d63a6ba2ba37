/*
 * Shows long-duration toasts with the application instance as context, from either a string
 * resource or a plain message.
 */
package com.pellavio.app.brilelor2.features.printer

import android.widget.Toast
import androidx.annotation.StringRes
import com.pellavio.app.brilelor2.Brilelor2

object ToastHelper {
    fun showToastFromResource(@StringRes resId: Int) {
        showToast(Brilelor2.getInstance().getString(resId))
    }

    fun showToast(message: String) {
        Toast.makeText(Brilelor2.getInstance(), message, Toast.LENGTH_LONG).show()
    }
}
