/*
 * Keeps one printer port shared across the app and reports how opening it went. connect stores the
 * caller's callback, closes any earlier port, then creates and opens a new one with a single
 * shared status listener. The listener turns each status code into a toast and, for codes 1, 2 and
 * 4, tells the stored callback whether the link is up. Only the latest callback is kept, so a
 * later connect replaces the earlier caller's.
 */
package com.pellavio.app.brilelor2.features.printer

import com.pellavio.app.brilelor2.AppStringResources
import net.posprinter.Port
import net.posprinter.PrinterPorts
import net.posprinter.StatusListener

object PrinterConnectionManager {
    var currConnect: Port? = null
    private var connectionCallback: ((Boolean) -> Unit)? = null

    fun connect(pathName: String, callback: (Boolean) -> Unit) {
        connectionCallback = callback
        // The old port is closed before the field is overwritten, so it is not left open with
        // nothing referring to it.
        currConnect?.close()
        currConnect = PrinterPorts.createPort(1)
        currConnect!!.open(pathName, connectListener)
    }

    private val connectListener = StatusListener { code, info, msg ->
        onConnectStatus(code, info, msg)
    }

    /**
     * Codes 3, 5 and 6 only show a toast and leave the callback alone, so a failed send or a USB
     * attach or detach does not change the caller's connected state.
     */
    private fun onConnectStatus(i: Int, info: String?, msg: String?) {
        when (i) {
            1 -> {
                ToastHelper.showToastFromResource(AppStringResources.con_success)
                connectionCallback?.invoke(true)
            }

            2 -> {
                ToastHelper.showToastFromResource(AppStringResources.con_failed)
                connectionCallback?.invoke(false)
            }

            3 -> ToastHelper.showToastFromResource(AppStringResources.send_failed)

            4 -> {
                ToastHelper.showToastFromResource(AppStringResources.con_has_disconnect)
                connectionCallback?.invoke(false)
            }

            5 -> ToastHelper.showToastFromResource(AppStringResources.usb_attached)
            6 -> ToastHelper.showToastFromResource(AppStringResources.usb_detached)
        }
    }
}
