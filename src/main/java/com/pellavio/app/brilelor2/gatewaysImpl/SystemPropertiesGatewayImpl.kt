/*
 * Builds snapshots of device and user properties and forwards single key/value updates to
 * analytics as Mixpanel super properties. On construction it starts collecting the connection
 * flow. Each network type it receives is cached in networkPublish and registered under "Network
 * Type". fetchStatus and refreshData combine that cached value with stored preferences, build
 * information, the advertising id and a live permission check. Until the first emission arrives,
 * the network value is "NA".
 */
package com.pellavio.app.brilelor2.gatewaysImpl

import android.content.Context
import android.os.Build
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.analytics.MoEngageDefaultProperties
import com.pellavio.app.brilelor2.analytics.SystemProperties
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AuthStateChecker
import app.tracking.AnalyticsTracker
import app.tracking.NotificationFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissionsmanager.PermissionsManager

class SystemPropertiesGatewayImpl(
    private val connectionGateway: NotificationFlowProvider,
    private val permissionsManager: PermissionsManager,
    private val context: Context,
    private val loginUtils: AuthStateChecker,
    private val analytics: AnalyticsTracker
) : RemoteDataGateway {

    /**
     * Marked volatile because the collector coroutine writes it on an IO thread while the suspend
     * getters may read it from other threads.
     */
    @Volatile
    private var networkPublish: String = "NA"
    private val default = "NA"

    init {
        observeConnectionChanges()
    }

    /**
     * Collecting a SharedFlow never completes, so this coroutine keeps running for as long as the
     * process does.
     */
    private fun observeConnectionChanges() {
        CoroutineScope(Dispatchers.IO).launch {
            connectionGateway.getNotificationFlow().collect { networkType ->
                networkPublish = networkType
                sendNetworkTypeEvent(networkType)
            }
        }
    }


    private fun sendNetworkTypeEvent(networkType: String) {
        analytics.trackNotificationShown(TrackingData.SuperProperty("Network Type", networkType))
    }

    /**
     * Stores the timestamp as a super property named eventName; nothing is scheduled here.
     */
    override suspend fun scheduleReminder(eventName: String, timestamp: Long) {
        analytics.trackNotificationShown(
            TrackingData.SuperProperty(
                eventName,
                timestamp
            )
        )

    }

    /**
     * The arguments are positional: cached network, language, advertising id, the
     * "brilelor_center_id" preference and partner type.
     */
    override suspend fun fetchStatus(): MoEngageDefaultProperties {
        return MoEngageDefaultProperties(
            networkPublish,
            AppPreference.getString("language"),
            Brilelor2.appInstance().advertisingId,
            AppPreference.getString("brilelor_center_id"),
            AppPreference.getString("partner_type")
        )

    }

    override suspend fun refreshData(): SystemProperties {
        // The cached value is read once, so the snapshot holds a single network type even if the
        // collector updates it in the meantime.
        val network = networkPublish
        val language = AppPreference.getString("language")
        val version = "12.1.8"
        val userInfo = loginUtils.isUserLoggedIn()
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        // Falls back to "NA" when the model string is null.
        val deviceModel = Build.MODEL ?: default
        // The permission states are checked on every call, so they reflect any grants or
        // revocations since the last snapshot.
        val permissionsData = permissionsManager.checkPermissions(
            context,
            Permissions.getPermissions()
        )
        val ticketRef = AppPreference.getString("ticket_reference")
        val centerId = Brilelor2.appInstance().advertisingId

        return SystemProperties(
            network = network,
            userLanguages = language,
            appVersion = version,
            loggedIn = userInfo,
            osVersion = sdkVersion,
            deviceModel = deviceModel,
            permissionType = permissionsData,
            ticketReference = ticketRef,
            googleAdId = centerId
        )
    }

    /**
     * Forwards the pair as a Mixpanel super property, the same way scheduleReminder does.
     */
    override suspend fun updateRecord(key: String, value: String) {
        analytics.trackNotificationShown(TrackingData.SuperProperty(key, value))
    }


}
