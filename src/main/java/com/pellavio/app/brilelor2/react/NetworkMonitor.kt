/*
 * Registers and unregisters network-change callbacks with the system ConnectivityManager. The
 * manager is fetched once and shared by both calls, so a callback is removed through the same
 * manager it was added to.
 */
package com.pellavio.app.brilelor2.react

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import com.pellavio.app.brilelor2.Brilelor2

object NetworkMonitor {

    /**
     * Read when the object is first used, so Brilelor2.instance must already be set by then.
     */
    private val connectivityManager =
        Brilelor2.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun registerCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        // From API 24 (N) the callback follows the system default network; on older versions it is
        // registered with a request built from an unconfigured NetworkRequest.Builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(request.build(), networkCallback)
        }
    }

    /**
     * Pass the same callback instance that was given to registerCallback.
     */
    fun unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
