package com.pellavio.app.brilelor2.features.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.frames
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.nodes
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.tap
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.texts
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.waitForText
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home's widgets (job 5), each from the stand-in's data: the banners, the credit-limit offer, the
 * schemes (a card for each state), the pending farmers, the new products and categories, the dynamic best-sellers list; a tap on
 * a widget opens its target.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeWidgetTapsJobTest {
    @Before
    fun setUp() {
        freshBackend()
    }

    /** The home's row at this position scrolled into view, and the screen's texts then. */
    private fun at(main: Activity, list: RecyclerView, position: Int): List<String> {
        list.scrollToPosition(position)
        idle()
        frames()
        return texts(main)
    }

    /** Taps the widget that shows the text (scrolled to it); the screen it starts. */
    private fun tapOn(main: Activity, list: RecyclerView, text: String): Intent {
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        (0 until list.adapter!!.itemCount).first { at(main, list, it).any { t -> t.contains(text) } }
        tap(main, text)
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The texts of each page of the schemes' pager, turned to each in turn. */
    private fun schemePages(main: Activity, list: RecyclerView): List<String> {
        (0 until list.adapter!!.itemCount).first { at(main, list, it).any { t -> t.contains("Rabi DAP advance booking") } }
        var pager: SemanticsNode? = nodes(main).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains("Rabi DAP advance booking") } }
        while (!pager!!.config.contains(SemanticsActions.ScrollToIndex)) pager = pager.parent
        val turn = pager.config[SemanticsActions.ScrollToIndex].action!!
        return (0 until backend.store().all("schemes").size).flatMap { turn(it); frames(); texts(main) }
    }

    @Test
    fun widgetsShowTheStandInsDataAndOpenTheirTargets() {
        backend.store().all("banners").first().put("deep_link", "https://localhost/ldg")
        // Schemes in their other states: booking closed, ordering open, a target scheme before its ordering.
        for ((from, id, status) in listOf(Triple("SCH-11", "SCH-12", "post_booking"), Triple("SCH-11", "SCH-13", "ordering"),
                Triple("SCH-21", "SCH-22", "pre_ordering"))) {
            backend.store().add("schemes", JSONObject(backend.store().find("schemes", "id", from).toString()).put("id", id).put("status", status))
        }
        val main = open(signIn())
        val list = main.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { backend.requests().any { it.startsWith("GET /home/dynamic-widgets?include=bundles&page_number=1&page_size=5&sales_office_id=SO-21") } }
        waitFor { frames(); (list.adapter?.itemCount ?: 0) >= 12 }
        // The credit-limit card's row is counted before the centre's answer fills it: its offer, once shown.
        waitForText(main, "Aapke liye pre approved offer")
        val shown = (0 until list.adapter!!.itemCount).flatMap { at(main, list, it) }
        for (text in listOf("Aapke liye pre approved offer", "Rabi DAP advance booking", "Approve d farmers 2",
                "Cotton seed Bt 450 g", "Fertilizers", "Seeds", "Best sellers in Karnal")) {
            assertTrue("'$text' not on the home: ${shown.filter { it.isNotBlank() }}", shown.any { it.contains(text) })
        }
        // The categories' icons: the pictures at the stand-in's links.
        waitFor { "GET /images/seeds.png -> 200" in backend.requests() }

        // The schemes' pager, page by page: each state's card.
        val pages = schemePages(main, list)
        for (text in listOf("Booking period", "Order now", "Get credit note on", "Check scheme details")) {
            assertTrue("'$text' not on the schemes' pages: $pages", pages.any { it.contains(text) })
        }
        assertTrue(backend.requests().any { it.startsWith("GET /abs/schemes") && it.endsWith("200") })

        // The banners' pager holds the stand-in's two banners; the first one's tap follows its link.
        list.scrollToPosition(4)
        idle()
        val pager = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<ViewPager>(R.id.homeViewPager)!!
        assertEquals(2, pager.adapter!!.count)
        // The page in view shows its banner's picture.
        waitFor { "GET /images/kharif-sale.png -> 200" in backend.requests() }
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // The first banner's page, the one in view (the pager adds each page at the front of its children).
        pager.setCurrentItem(0, false)
        idle()
        val first = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
        tap(first.findViewById<View>(R.id.imageHomeViewPager)!!)
        idle()
        // Its link, "ldg", is the ledger: the React host's ledger home for the signed-in centre.
        val ledger = shadowOf(main).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, ledger.component!!.className)
        val ledgerRoute = ledger.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("LedgerHomeScreen", ledgerRoute.name)
        assertEquals("BC-501", ledgerRoute.params!!["partnerId"])

        assertEquals(DigitalOnBoardingActivity::class.java.name, tapOn(main, list, "Credit limit badhayein").component!!.className)
        val farmers = tapOn(main, list, "Approve Farmers")
        assertEquals(CreditProgramSummaryActivity::class.java.name, farmers.component!!.className)
        assertEquals("afl", farmers.getStringExtra("flowtype"))
        val category = tapOn(main, list, "Fertilizers").getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("CuratedList", category.name)
        assertTrue(category.params!!.values.any { it.contains("fertilizers") })
        // A new product opens its detail (its template, with the variant).
        val product = tapOn(main, list, "Cotton seed Bt 450 g").getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("ProductDetail", product.name)
        assertEquals("T-102", product.params!!["id"])
        assertEquals("P-102", product.params!!["variantId"])

        // A dynamic banner of a product group: its tap opens the group's curated list.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        var banner: View? = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
            at(main, list, p)
            ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Kharif seed week", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
        while (!banner!!.hasOnClickListeners()) banner = banner.parent as View
        tap(banner)
        idle()
        val curated = shadowOf(main).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("CuratedList", curated.name)
        assertTrue(curated.params.toString(), curated.params!!.values.any { it.contains("Seeds for the coming season") })
    }

    @Test
    fun anAcceptedOfferAsksToCompleteTheApplication() {
        backend.store().get("centres", "partner_id", "BC-501").put("limit_enhancement_accepted", true)
        val main = open(signIn())
        val list = main.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { frames(); (list.adapter?.itemCount ?: 0) >= 12 }
        // The card's row is counted before the centre's answer fills it: the accepted offer's card, once shown.
        waitForText(main, "Application pura karein")
        val next = tapOn(main, list, "Application pura karein")
        assertTrue(texts(main).any { it.contains("Amount ki credit limit") && it.contains("50,000") })
        assertEquals(DigitalOnBoardingActivity::class.java.name, next.component!!.className)
        assertEquals(null, next.getStringExtra("deeplink"))
        assertTrue(backend.requests().any { it.startsWith("GET /brilelor-center -> 200") })
    }

    @Test
    fun aCentreWithoutAnOfferIsAskedForItsPendingDocuments() {
        backend.store().get("centres", "partner_id", "BC-501").put("limit_enhancement_amount", 0.0).put("pending_documents_banner", true)
        val main = open(signIn())
        val list = main.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { frames(); (list.adapter?.itemCount ?: 0) >= 12 }
        // The card's row is counted before the centre's answer fills it: the pending documents' card, once shown.
        waitForText(main, "Upload now")
        val next = tapOn(main, list, "Upload now")
        assertTrue(texts(main).any { it.contains("Onboarding document pending") })
        assertEquals("cli", next.getStringExtra("deeplink"))
        assertTrue(backend.requests().any { it.startsWith("GET /brilelor-center -> 200") })
    }
}
