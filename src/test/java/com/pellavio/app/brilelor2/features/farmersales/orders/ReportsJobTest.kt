package com.pellavio.app.brilelor2.features.farmersales.orders

import android.content.Intent
import android.os.Environment
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromPush
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.totalsale.presentation.view.TotalSaleRecordFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.time.temporal.ChronoUnit
import android.Manifest
import org.robolectric.Shadows.shadowOf

/**
 * Sales reports from the start: the farmer footfall chart (the home screen's deep link "sdpc", the farmers served per day
 * counted by the stand-in), the total sales report with its PDF ("sdts"), and the reports hub's tiles (the
 * "Sell to farmer" dashboard's reports card).
 */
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
        // And a shop sale yesterday: farmer 101's sale of 2,450 (the farmer-sales transactions' time format).
        backend.store().get("farmer_transactions", "id", 5002).put("created_at", DateTimeFormatter.ofPattern("dd/MMM/yyyy, HH:mm", Locale.ENGLISH)
            .withZone(ZoneId.systemDefault()).format(Instant.now().minus(1, ChronoUnit.DAYS)))
    }

    @Test
    fun farmerFootfallChart() {
        val screen = openFromPush("sdpc")
        // Three farmers in the last 7 days: one order placed yesterday, one two days ago, one shop sale yesterday (the seed's
        // others are older).
        waitForText(screen, "Farmers visiting your shop - 3")
        assertTrue(backend.requests().any { it.startsWith("GET /pos/v1/sales_report/farmer_count?start_date=") })
    }

    @Test
    fun reportsHubTilesOpenTheirReports() {
        // The home graph's "Sell to farmer" dashboard; its reports card (code "rp") starts the farmer-sales host.
        val main = StartHarness.open(StartHarness.signIn()) as FragmentActivity
        val home = main.supportFragmentManager.fragments.first { it is HomeNavigationFragment }
        (home.childFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
            .navigate(ResourceIds.action_to_sell_to_farmer_destination)
        tap(main, "View reports")
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(FarmerSalesActivity::class.java.name, next!!.component!!.className)
        val screen = StartHarness.open(next!!)
        // The stand-in's tiles; farmer financing only where the centre is financed (this one is not).
        waitForText(screen, "Farmer footfall")
        assertTrue(screenText(screen).contains("Payment methods"))
        assertFalse(screenText(screen).contains("Farmer financing"))
        tap(screen, "Farmer footfall")
        waitForText(screen, "Farmers visiting your shop - 3")
    }

    @Test
    fun totalSalesWithItsPdf() {
        val screen = openFromPush("sdts")
        // Last 7 days: the order delivered two days ago, its items without the delivery charge, and yesterday's shop sale.
        waitFor { screenText(screen).contains("₹2,200") }
        assertTrue(screenText(screen).contains("₹2,450"))
        assertTrue(screenText(screen).contains("₹4,650"))
        // Notifications allowed (the button asks for that first): the PDF is written and its notification posted.
        shadowOf(screen.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fun report(fragments: List<Fragment>): TotalSaleRecordFragment? =
            fragments.firstNotNullOfOrNull { it as? TotalSaleRecordFragment ?: report(it.childFragmentManager.fragments) }
        val state = report((screen as FragmentActivity).supportFragmentManager.fragments)!!.viewModel.uiState
        var download = waitForText(screen, "Download")
        while (download.config.getOrNull(SemanticsActions.OnClick) == null) download = download.parent!!
        download.config[SemanticsActions.OnClick].action!!.invoke()
        // The click returns before the PDF is written (off the main thread), the download shown in progress until then.
        assertTrue(state.value.isPdfDownloading)
        waitFor { !state.value.isPdfDownloading }
        val dir = screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        assertTrue(dir.listFiles().orEmpty().any { it.name.startsWith("SalesRecord-") })
        val pdf = dir.listFiles()!!.first { it.name.startsWith("SalesRecord-") }
        assertTrue(pdf.readBytes().decodeToString(0, 5).startsWith("%PDF"))
        // A custom range: a "to" before the "from" is refused; yesterday alone holds only the shop sale.
        val yesterday = java.time.LocalDate.now().minusDays(1)
        fun pick(field: String, day: java.time.LocalDate) {
            tap(screen, field)
            val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            StartHarness.settle()
        }
        tap(screen, "Last 7 days")
        tap(screen, "Custom")
        pick("yyyy-MM-dd", yesterday)
        pick("yyyy-MM-dd", yesterday.minusDays(1))
        tap(screen, "Apply")
        assertEquals("The to date must be greater than the from date", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        pick(yesterday.minusDays(1).toString(), yesterday)
        tap(screen, "Apply")
        // A spinner takes the list's place until the range's answer: waited for is its sale without the order's.
        waitFor { screenText(screen).let { !it.contains("₹2,200") && it.contains("₹2,450") } }
        assertTrue(backend.requests().any { it.startsWith("GET /pos/v1/sales_report/dc_transaction?start_date=$yesterday&end_date=$yesterday") })
    }
}
