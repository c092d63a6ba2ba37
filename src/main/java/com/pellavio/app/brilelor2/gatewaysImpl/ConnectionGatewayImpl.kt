/*
 * Publishes the device's current network type as a stream of strings. At construction it registers
 * a system callback if ACCESS_NETWORK_STATE is granted. Each time a network becomes available or
 * is lost, the callback runs onNetworkStateChanged. That method reads the type through
 * NetworkTypes and emits it to the shared flow. If the permission is missing, no callback is
 * registered, and only direct calls to onNetworkStateChanged produce values.
 */
package com.pellavio.app.brilelor2.gatewaysImpl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.pellavio.app.brilelor2.utilities.NetworkTypes
import app.tracking.NotificationFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectionGatewayImpl(private val context: Context) : NotificationFlowProvider {

    /**
     * Has no replay and no buffer, so a collector sees only the changes made after it subscribes.
     * Each emit also suspends until every current subscriber has taken the value.
     */
    private val connectionChange = MutableSharedFlow<String>()

    private val emitMutex = Mutex()

    override fun getNotificationFlow(): SharedFlow<String> = connectionChange

    init {
        registerConnectivityCallback()
    }

    /**
     * If getSystemService returns null, nothing is registered and the flow stays silent.
     */
    private fun registerConnectivityCallback() {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    onNetworkStateChanged()
                }

                override fun onLost(network: Network) {
                    onNetworkStateChanged()
                }
            }

            val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(), networkCallback
            )
        }
    }

    fun onNetworkStateChanged() {
        // Each change gets its own coroutine on a multi-threaded dispatcher; the type is read and
        // emitted under a lock, so the last emission always carries the latest read.
        CoroutineScope(Dispatchers.IO).launch {
            emitMutex.withLock {
                connectionChange.emit(
                    NetworkTypes.getNetworkType(
                        context
                    )
                )
            }
        }
    }

}
