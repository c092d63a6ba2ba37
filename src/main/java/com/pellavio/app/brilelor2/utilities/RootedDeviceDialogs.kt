/*
 * Shows a non-cancellable alert saying the device is rooted. Its only button dismisses the alert
 * and runs the exit callback, and a null context shows nothing.
 */
package com.pellavio.app.brilelor2.utilities

import android.app.AlertDialog
import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources

class RootedDeviceDialogs {

    fun showRootedDeviceDialog(mContext: Context?, exitApp: () -> Unit) {
        mContext?.let { context ->
            val builder = AlertDialog.Builder(context)
            // Back presses and outside taps cannot close the alert, so OK is the only way out, and
            // OK always calls exitApp.
            builder.setCancelable(false)
            builder.setMessage(context.getString(AppStringResources.rooted_device_msg))
            builder.setPositiveButton(context.getString(AppStringResources.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                exitApp()
            }
            builder.show()
        }
    }
}
