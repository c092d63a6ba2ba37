package com.pellavio.app.brilelor2.gatewaysImpl

import com.pellavio.app.brilelor2.analytics.MoEngageDefaultProperties
import com.pellavio.app.brilelor2.analytics.SystemProperties

/**
 * The device and system facts that analytics events carry, and the properties sent with them.
 */
interface RemoteDataGateway {
    suspend fun fetchStatus(): MoEngageDefaultProperties

    suspend fun updateRecord(key: String, value: String)

    suspend fun refreshData(): SystemProperties

    suspend fun scheduleReminder(id: String, time: Long)
}
