package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Names the kind of network the device is on now, as analytics reports it under "Network Type".
 */
object NetworkTypes {
    const val WIFI = "WiFi"
    const val CELLULAR = "Cellular"
    const val ETHERNET = "Ethernet"
    const val OTHER = "Other"
    const val NONE = "No Network"

    fun getNetworkType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return NONE
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
            else -> OTHER
        }
    }
}
