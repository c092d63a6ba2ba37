package com.pellavio.app.brilelor2.features.insurance

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.shell.ShellSteps.tapShownDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The insurance dashboard from the drawer: its report cards counted from the stand-in's policies and
 * insurance products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceJobTest {
    private lateinit var screen: Activity

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn()) as MainActivity
        tapShownDrawer(main, R.id.insurance_dashboard)
        screen = StartHarness.open(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theDashboardCountsTheShopsPolicies() {
        // Three policies sold: one free, two paid, premiums 120 + 300 + 180; 64 packets of quota left (38 + 26).
        ComposeScreen.waitForText("Total premium collected")
        val shown = ComposeScreen.texts()
        assertEquals("3", shown[shown.indexOf("Total insurance prod sold") + 1])
        assertEquals("1", shown[shown.indexOf("Free insurance sold") + 1])
        assertEquals("₹600", shown[shown.indexOf("Total premium collected") + 1])
        assertEquals("64", shown[shown.indexOf("Available product with insurance") + 1])
        assertTrue(backend.requests().any { it.startsWith("GET /insurance/v1/dashboard") && it.endsWith("-> 200") })

        // Paid policies only: the cards are counted again by the stand-in.
        ComposeScreen.click("Filter")
        ComposeScreen.click("Paid")
        ComposeScreen.click("Apply filter")
        ComposeScreen.waitForText("₹480")
        val paid = ComposeScreen.texts()
        assertEquals("2", paid[paid.indexOf("Total insurance prod sold") + 1])
        assertEquals("0", paid[paid.indexOf("Free insurance sold") + 1])
        assertTrue(backend.requests().contains("GET /insurance/v1/dashboard?cost_to_farmer__gt=0 -> 200"))

        // The paid policies one by one in the sales report, each with the day it was sold (18 Nov, in the app's language).
        ComposeScreen.click("View details")
        ComposeScreen.waitForScreen("Balwant Singh (Male)")
        assertTrue(ComposeScreen.texts().any { it.matches(Regex("18-.+-2026")) })
        // Sold today only: none of them.
        ComposeScreen.click("Filter")
        ComposeScreen.click("Date range")
        ComposeScreen.click("Today")
        ComposeScreen.click("Apply filter")
        StartHarness.waitFor { !ComposeScreen.shows("Balwant Singh") }
        assertTrue(backend.requests().last { it.startsWith("GET /insurance/v1/dashboard/sales-report") }.contains("=" + java.time.LocalDate.now()))
    }

    @Test
    fun theFarmerKycListLeadsToAFarmersKyc() {
        ComposeScreen.waitForText("Total premium collected")
        scrollDown()
        ComposeScreen.waitForText("View farmer list")
        ComposeScreen.click("View farmer list", last = true)
        // The enrolled farmers whose KYC the insurer waits for.
        ComposeScreen.waitForScreen("Sita Devi (Female) 9811200001 Pending")
        ComposeScreen.waitForText("Balwant Singh (Male) 9811200002")
        assertTrue(backend.requests().contains("GET /insurance/v1/dashboard/kyc-list?card_type=enrolments -> 200"))
        ComposeScreen.click("Sita Devi")
        val kyc = shadowOf(screen).nextStartedActivity
        assertEquals(BelviRaActivity::class.java.name, kyc.component!!.className)
        assertTrue(kyc.extras.toString().contains("9811200001"))
        // Those whose documents are handed in only.
        ComposeScreen.click("Filter")
        ComposeScreen.click("Kyc status")
        ComposeScreen.click("Submitted")
        ComposeScreen.click("Apply filter")
        // Balwant Singh was listed before the filter too: waited for is Sita Devi gone with him listed.
        StartHarness.waitFor { ComposeScreen.shows("Balwant Singh (Male) 9811200002") && !ComposeScreen.shows("Sita Devi") }
        assertTrue(backend.requests().any { it.contains("kyc-list?") && it.contains("kyc_status=DOCUMENT_SUBMITTED") })
    }

    /** The products card lists the insured products with the quota each has left, searched by name. */
    @Test
    fun theProductCardListsAndSearchesTheInsuredProducts() {
        ComposeScreen.waitForText("View insurance product")
        ComposeScreen.click("View insurance product")
        ComposeScreen.waitForText("Hybrid Paddy Seed PR-126")
        ComposeScreen.waitForText("Wheat Seed HD-3086")
        val shown = ComposeScreen.texts()
        assertEquals("38", shown[shown.indexOf("Available insurance per packet") + 1])
        // A name no product has: no product listed.
        search("Maize")
        StartHarness.waitFor { !ComposeScreen.shows("Seed") }
        search("wheat")
        ComposeScreen.waitForText("Wheat Seed HD-3086")
        assertTrue(!ComposeScreen.shows("Hybrid Paddy Seed PR-126"))
        assertTrue(backend.requests().contains("GET /insurance/v1/dashboard/sku-list?page=1&page_size=10&search=Maize -> 200"))
        assertTrue(backend.requests().contains("GET /insurance/v1/dashboard/sku-list?page=1&page_size=10&search=wheat -> 200"))
    }

    private fun search(name: String) {
        ComposeScreen.type(null, name)
        ComposeScreen.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        StartHarness.idle()
    }

    /** A user's swipe up the report's list. */
    private fun scrollDown() {
        val list = ComposeScreen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        StartHarness.idle()
    }
}
