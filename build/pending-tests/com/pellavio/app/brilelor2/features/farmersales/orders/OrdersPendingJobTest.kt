package com.pellavio.app.brilelor2.features.farmersales.orders

import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromHome
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tapSwitch
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Orders jobs whose tests don't pass yet (taken out of OnlineOrdersJobTest, CatalogJobTest and ReportsJobTest):
 * - rejectAnOrderOrARequestWithAReason: the order is cancelled (VENDOR_CANCELLED in the store) but the PATCH carries
 *   "reasons": [] although a reason and its product were picked; not yet traced (RejectionReasonViewModel.rejectOrder).
 * - addAProductFromTheMasterCatalog: the product and its pack size are picked, but "Proceed" sends nothing to the stand-in.
 * - totalSalesWithItsPdf: the report shows the stand-in's total; after "Download" no PDF is written (perhaps the
 *   notification-permission request the button makes first on API 33 and up; not yet traced).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class OrdersPendingJobTest {

    @Before
    fun seed() {
        freshBackend()
        val twoDaysAgo = Instant.now().minus(2, ChronoUnit.DAYS).toString().replace("Z", "000Z")
        backend.store().get("online_orders", "id", 5103).put("delivered_on", twoDaysAgo).put("created_at", twoDaysAgo)
    }

    private fun order(id: Int) = backend.store().get("online_orders", "id", id)

    private fun entry(variant: String) = backend.store().get("catalog_products", "variant_id", variant)

    private fun pickLastRadio(screen: android.app.Activity) {
        OrdersScreens.nodes(screen).last {
            it.config.getOrNull(SemanticsProperties.Selected) != null && it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        OrdersScreens.settle()
    }

    @Test
    fun rejectAnOrderOrARequestWithAReason() {
        order(5107).put("created_at", OrdersScreens.utcNow())
        val screen = openFromHome("oo")
        waitForText(screen, "Balwant Rana")
        // The newest order (placed directly, not a request) first: rejected with a reason for its product.
        tap(screen, "Reject")
        tap(screen, "Farmer not reachable")
        waitForText(screen, "Neem Oil 1 L (1 L)")
        tapSwitch(screen, 0)
        tap(screen, "Continue rejecting order")
        waitFor { order(5107).getString("status") == "VENDOR_CANCELLED" }
        val reasons = order(5107).getJSONArray("reasons")
        assertEquals(reasons.toString(), 1, reasons.length())
        // An order request's Reject opens the alert's reason list (the request's own reasons).
        screen.onBackPressed()
        tap(screen, "Reject")
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertTrue(next!!.getBooleanExtra("open_rejection_screen", false))
        assertEquals("88001", next!!.getStringExtra("order_request_number"))
    }

    @Test
    fun addAProductFromTheMasterCatalog() {
        val screen = openFromHome("apc")
        waitForText(screen, "Bayer Nativo Fungicide")
        // The last product's radio button (its picture's corner) picks it.
        pickLastRadio(screen)
        tap(screen, "Proceed to add product")
        // The sheet's pack size (its radio button, the last on the screen).
        waitForText(screen, "Available pack size")
        pickLastRadio(screen)
        tap(screen, "Proceed")
        waitFor { backend.store().find("catalog_products", "variant_id", "7029") != null }
        assertEquals("209", entry("7029").getString("product_id"))
    }

    @Test
    fun totalSalesWithItsPdf() {
        val screen = openFromHome("sdts")
        // Last 7 days: the order delivered two days ago, its items without the delivery charge.
        waitFor { screenText(screen).let { it.contains("2,200") || it.contains("2200") } }
        tap(screen, "Download")
        val dir = screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        waitFor { dir.listFiles().orEmpty().any { it.name.startsWith("SalesRecord-") } }
        val pdf = dir.listFiles()!!.first { it.name.startsWith("SalesRecord-") }
        assertTrue(pdf.readBytes().decodeToString(0, 5).startsWith("%PDF"))
    }
}
