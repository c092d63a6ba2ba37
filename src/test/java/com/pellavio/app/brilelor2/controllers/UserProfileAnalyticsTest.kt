/*
 * Checks that UserProfileAnalytics.onAppOpen sends the "First Open" user property only once across
 * opens, and "Last Open" on every open. The tracker and gateway are dynamic proxies. The tracker
 * records the property map of every trackNotificationReceived call; both proxies return null for
 * everything else. The stored first-open flag is cleared first so the run starts as a new install
 * would.
 */
package com.pellavio.app.brilelor2.controllers

import app.tracking.AnalyticsTracker
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The user properties sent each time the app opens. */
@RunWith(RobolectricTestRunner::class)
class UserProfileAnalyticsTest {
    /** The user properties handed to the tracker, one map a call. */
    private val sent = mutableListOf<Map<String, Any>>()

    private val tracker = Proxy.newProxyInstance(
        AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)
    ) { _, method, args ->
        if (method.name == "trackNotificationReceived") {
            // The map is copied with toMap so the recorded entry keeps the properties as they were
            // at the call.
            sent += (args[0] as TrackingData.UserProperties).getMap().toMap()
        }
        null
    } as AnalyticsTracker

    private val gateway = Proxy.newProxyInstance(
        RemoteDataGateway::class.java.classLoader, arrayOf(RemoteDataGateway::class.java)
    ) { _, _, _ -> null } as RemoteDataGateway

    @Test
    fun firstOpenIsSentOnTheFirstOpenOnly() {
        // As on a new install.
        AppPreference.putValue("first_open_sent", null)
        // The interactor gets the recording tracker and a gateway that answers null to every call.
        val analytics = UserProfileAnalytics(AnalyticsInteractor(tracker, PropertyKeyNames(), gateway))

        analytics.onAppOpen()
        analytics.onAppOpen()

        // Two opens give two sent maps. Only the first may hold "First Open", while both hold
        // "Last Open".
        assertEquals(1, sent.count { it.containsKey("First Open") })
        assertEquals(2, sent.count { it.containsKey("Last Open") })
    }
}
