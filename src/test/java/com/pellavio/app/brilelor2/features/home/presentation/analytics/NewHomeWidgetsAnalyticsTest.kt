/*
 * Checks that a product card's view and click events reach the analytics tracker with the
 * product's template name and id. The tracker and the remote data gateway are dynamic proxies. The
 * tracker queues each trackEvent call's name and bundle, and every call on either proxy returns
 * null. The test waits on the queue because the events are sent from a background thread.
 */
package com.pellavio.app.brilelor2.features.home.presentation.analytics

import android.os.Bundle
import app.tracking.AnalyticsTracker
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetItemViewData
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The events a product card of the home's product widget sends. */
@RunWith(RobolectricTestRunner::class)
class NewHomeWidgetsAnalyticsTest {
    /** The events handed to the tracker (sent from a background thread), name and parameters. */
    private val sent = LinkedBlockingQueue<Pair<String, Bundle>>()

    /**
     * Only trackEvent is recorded, with its first argument as the name and the second as the
     * bundle. Every method returns null.
     */
    private val tracker = Proxy.newProxyInstance(
        AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)
    ) { _, method, args ->
        if (method.name == "trackEvent") sent += (args[0] as String) to (args[1] as Bundle)
        null
    } as AnalyticsTracker

    /**
     * Every call on the gateway returns null.
     */
    private val gateway = Proxy.newProxyInstance(
        RemoteDataGateway::class.java.classLoader, arrayOf(RemoteDataGateway::class.java)
    ) { _, _, _ -> null } as RemoteDataGateway

    @Test
    fun aViewedOrClickedProductCardSendsTheProductsName() {
        val analytics = NewHomeWidgetsAnalytics(AnalyticsInteractor(tracker, PropertyKeyNames(), gateway))
        // The constructor takes positional arguments. The assertions below show that "T-102" is
        // the template id and "Cotton seed Bt 450 g" is the template name.
        val product = HomeProductWidgetItemViewData(
            "P-102", "Kaveri", "T-102", "Cotton seed Bt 450 g", "Seeds", "Cotton", "", "", "₹850",
            null, null, null, null, null, null,
        )

        analytics.onProductViewed(product, 0)
        analytics.onProductClicked(product, 0)

        // Waits up to 5 s for each of two events, and !! fails if one never comes. The events are
        // keyed by name, so a repeated name would replace the earlier one.
        val events = List(2) { sent.poll(5, TimeUnit.SECONDS)!! }.toMap()
        for (event in listOf("Product Viewed", "Product Clicked")) {
            // The event name is the assertion message, so a failure names the event that lacked
            // the value.
            assertEquals(event, "Cotton seed Bt 450 g", events.getValue(event).getString("Product Template Name"))
            assertEquals(event, "T-102", events.getValue(event).getString("Product Template ID"))
        }
    }
}
