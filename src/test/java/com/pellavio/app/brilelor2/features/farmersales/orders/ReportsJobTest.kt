package com.pellavio.app.brilelor2.features.farmersales.orders

import android.os.Environment
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromHome
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The farmer footfall chart from the start (the home screen's deep link "sdpc"): the farmers served per day, counted by the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class ReportsJobTest {

    @Before
    fun seed() {
        freshBackend()
        // Orders of the last days: one delivered two days ago, one placed yesterday.
        val twoDaysAgo = Instant.now().minus(2, ChronoUnit.DAYS).toString().replace("Z", "000Z")
        backend.store().get("online_orders", "id", 5103).put("delivered_on", twoDaysAgo).put("created_at", twoDaysAgo)
        backend.store().get("online_orders", "id", 5101).put("created_at", Instant.now().minus(1, ChronoUnit.DAYS).toString())
    }

    @Test
    fun farmerFootfallChart() {
        val screen = openFromHome("sdpc")
        // Two farmers in the last 7 days: one order placed yesterday, one two days ago (the seed's others are older).
        waitForText(screen, "Farmers visiting your shop - 2")
        assertTrue(backend.requests().any { it.startsWith("GET /pos/v1/sales_report/farmer_count?start_date=") })
    }
}
