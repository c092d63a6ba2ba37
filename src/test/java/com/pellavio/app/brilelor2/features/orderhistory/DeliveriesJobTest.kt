package com.pellavio.app.brilelor2.features.orderhistory

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.fragment
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.tap
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.waitForText
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.ViewOtpDeliveryProductsFragment
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.shell.ShellSteps.tapShownDrawer
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Order history's deliveries (job 7): the drawer's Order history hands over to the React host
 * (OrderHistoryHome); a trip out for delivery opens the native products screen through its deep link
 * ("dovp", with the trip the list passes), which shows the trip's delivery OTP, driver and vehicle and
 * the products on it, paged from the stand-in; the driver is a tap away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveriesJobTest {
    @Before
    fun setUp() {
        freshBackend()
    }

    @Test
    fun aTripOutForDeliveryShowsItsOtpDriverAndProducts() {
        val main = open(signIn()) as MainActivity
        tapShownDrawer(main, R.id.orderHistory)
        assertEquals("OrderHistoryHome", shadowOf(main).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!.name)

        // The trip that the deliveries list passes on, as the stand-in gives it.
        val trip = backend.store().find("delivery_trips", "status", "out_for_delivery")
        val viewData = DeliveryOtpViewData(trip.getString("trip_id"), trip.getString("otp"), trip.getString("vehicle_no"),
            trip.getString("driver_no"), trip.getString("driver_name"), trip.getString("vehicle_type"),
            DateTimeUtils.formatMillis(trip.getDouble("trip_start_time").toLong(), "hh:mm a dd/MM/yyyy"))
        val screen = open(Intent(main, MainActivity::class.java)
            .putExtra(main.getString(AppStringResources.deeplink), "dovp")
            .putExtra("delivery_otp_data", viewData)) as FragmentActivity
        fragment<ViewOtpDeliveryProductsFragment>(screen)
        waitForText(screen, "4821")
        waitForText(screen, "HR-05-AK-3391")
        waitForText(screen, screen.getString(AppStringResources.total_products).substringBefore(" %") + " 3")
        for (i in 0 until 2) {
            waitForText(screen, trip.getJSONArray("products").getJSONObject(i).getString("product_name"))
        }
        assertTrue(backend.requests().any { it.startsWith("GET /kheti/stock-management/trips/sale-products?") && it.contains("trip_id=TRP-2207") })

        tap(screen, screen.getString(AppStringResources.call_brilelor_agent))
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9812004417", dial.data.toString())
    }
}
