/*
 * Robolectric tests that drive the native ledger screens against the harness backend and check
 * what they show against that backend's stored rows and its request log. Each test first edits
 * rows through backend.store() and signs in. It then opens LedgerActivity and waits on views and
 * fragments with waitFor, because data loads asynchronously. The private helpers at the end find
 * nested fragments, fill the date picker and collect the texts of a view tree.
 */
package com.pellavio.app.brilelor2.features.ledger

import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.ledger.view.LedgerActivity
import com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditDetailDialogFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.OutstandingDetailDialogFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragment
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The ledger (job 3) against the backend stand-in: the bottom bar's Ledger tab hands over to the React
 * host's LedgerHomeScreen; the native ledger (LedgerActivity) shows the outstanding, the transactions with
 * their filters, the credit limits and an invoice's download, whose PDF the stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerJobTest {
    @Before
    fun setUp() {
        // Runs before every test; the tests below change backend rows, so each one starts from
        // freshBackend().
        freshBackend()
    }

    @Test
    fun ledgerShowsOutstandingTransactionsCreditsAndInvoice() {
        // The invoice opened below falls in the last month whatever the day: its date from the test's clock.
        backend.store().get("ledger_transactions", "id", 9003).put("created_at", System.currentTimeMillis() / 1000 - 10 * 86400)
        val main = open(signIn())
        // The home's ledger card: the centre's overdue invoices (ledger_overdue_amount with its status).
        val home = main.requireViewById<RecyclerView>(R.id.recyclerView)
        // The ledger card is at position 3, so the list must have more than three items before
        // scrolling to it.
        waitFor { (home.adapter?.itemCount ?: 0) > 3 }
        home.scrollToPosition(3)
        ComposeScreen.waitForText("Invoices in overdue")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.shows("12,500"))
        // findViewsWithText appends every view whose text matches the Ledger string; single()
        // fails the test if the tab is missing or if the string appears more than once.
        val tab = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, main.getString(R.string.ledger), View.FIND_VIEWS_WITH_TEXT) }
        tap(tab.single())
        idle()
        // nextStartedActivity takes the intent the tab started, and its routeInfo extra names the
        // React route.
        val react = shadowOf(main).nextStartedActivity
        assertEquals("LedgerHomeScreen", react.getParcelableExtra<ReactRouteInfo>("routeInfo")!!.name)

        val ledger = open(Intent(main, LedgerActivity::class.java)) as FragmentActivity
        val transactions = waitForFragment<LedgerTransactionsFragment>(ledger)
        val rows = transactions.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val store = backend.store().all("ledger_transactions")
        // The list is complete once the adapter holds as many items as the backend has rows.
        waitFor { rows.adapter!!.itemCount == store.size }
        // Each row is as tall as its content: the list shows more than one transaction at once.
        waitFor { rows.childCount > 1 }
        // The three totals agree: purchases 200,250 less payments 152,000 gives the 48,250
        // outstanding.
        assertEquals("₹48,250", ledger.requireViewById<TextView>(R.id.outstandingAmount).text.toString())
        assertEquals("₹200,250", transactions.requireView().requireViewById<TextView>(R.id.purchase).text.toString())
        assertEquals("₹152,000", transactions.requireView().requireViewById<TextView>(R.id.payment).text.toString())

        // The last month's transactions: the stand-in filters by the dates the filter sends.
        tap(transactions.requireView().requireViewById<View>(R.id.filter))
        idle()
        tap(ledger.supportFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.last_month))
        waitFor { backend.requests().any { it.startsWith("GET /ledger/transactions?") && it.contains("from_date") } }
        // The filter's from_date is read from the request line: the text after "from_date=" up to
        // the next "&", parsed as seconds so it compares directly with created_at.
        val from = backend.requests().last { it.contains("from_date") }.substringAfter("from_date=").substringBefore("&").toLong()
        // Sorted newest first so that indexOfFirst further down gives an adapter position, which
        // holds only while the list shows rows in that order.
        val inMonth = store.filter { it.getLong("created_at") >= from }.sortedByDescending { it.getLong("created_at") }
        waitFor { rows.adapter!!.itemCount == inMonth.size }

        // The credit limits tab: the available limit is the sanctioned limits less the outstanding.
        ledger.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val credits = waitForFragment<CreditFragment>(ledger)
        // 151,750 available plus the 48,250 outstanding puts the sanctioned total at 200,000.
        waitFor { credits.view?.findViewById<TextView>(R.id.creditLimit)?.text?.toString() == "₹151,750" }
        ledger.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        idle()

        // An invoice's detail and its download, then the downloads viewer.
        val invoice = inMonth.indexOfFirst { it.optString("number") == "INV/26/0521" }
        rows.scrollToPosition(invoice)
        idle()
        tap(rows.findViewHolderForAdapterPosition(invoice)!!.itemView)
        val detail = waitForFragment<TransactionDetailFragment>(ledger)
        waitFor { texts(detail.requireView()).contains("Mancozeb 75% WP") }
        // Its accounting lines below the products: the stand-in's sums of the invoice's lines. Scrolled to again
        // while it waits, as a product image that arrives meanwhile makes the products taller and pushes them down.
        val lines = detail.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor {
            // Scrolls to the last position, itemCount - 1, on each poll, so the accounting lines
            // get laid out even if rows above them grow.
            lines.scrollToPosition(lines.adapter!!.itemCount - 1)
            texts(detail.requireView()).containsAll(listOf("Item total", "₹51,000.00", "Amount", "₹52,500.00"))
        }
        tap(detail.requireView().requireViewById<View>(R.id.download_invoice))
        val downloads = shadowOf(ledger.getSystemService(DownloadManager::class.java))
        waitFor { downloads.requestCount == 1 }
        // ISO_8859_1 maps each byte to one char, so the binary PDF can be turned into a string and
        // searched for its text without losing bytes.
        val pdf = URL(shadowOf(downloads.getRequest(0)).uri.toString()).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Tax invoice INV/26/0521") && pdf.contains("Amount 52500.00"))
        // setPackage limits the broadcast to this app, whose handling of the completed download
        // shows the Open action.
        ledger.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(ledger.packageName))
        val open = ArrayList<View>()
        // The list is cleared on each poll because findViewsWithText only appends.
        waitFor { open.also { it.clear(); ledger.window.decorView.findViewsWithText(it, ledger.getString(AppStringResources.open), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        tap(open.single())
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(ledger).nextStartedActivity.action)
    }

    @Test
    fun aLedgerWithNoTransactionsShowsNoRecord() {
        // The test empties the list that all() returns and then expects the no-record text, so it
        // relies on the backend serving from that same list.
        backend.store().all("ledger_transactions").clear()
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java)) as FragmentActivity
        val transactions = waitForFragment<LedgerTransactionsFragment>(ledger)
        val noRecord = ledger.getString(AppStringResources.there_is_no_record)
        waitFor { transactions.requireView().requireViewById<TextView>(R.id.feed_failure).text.toString() == noRecord }
        // With no transactions the outstanding falls to ₹0.
        assertEquals("₹0", ledger.requireViewById<TextView>(R.id.outstandingAmount).text.toString())
    }

    /** Without LMS the outstanding's label opens its detail: the totals and each credit line's outstanding. */
    @Test
    fun withoutLmsTheOutstandingOpensItsCreditLines() {
        backend.store().get("centres", "partner_id", "BC-501").put("lms_activated", false)
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java)) as FragmentActivity
        val label = waitForFragment<LedgerFragment>(ledger).requireView().requireViewById<TextView>(R.id.outstanding_label)
        waitFor { label.hasOnClickListeners() }
        tap(label)
        val outstanding = waitForFragment<OutstandingDetailDialogFragment>(ledger)
        waitFor { texts(outstanding.requireView()).containsAll(listOf("Karnal Kisan Finance", "₹12,000", "Total purchases")) }
        outstanding.dismiss()

        // A credit line's outstanding opens its detail: the line's invoices and its available limit; a GAPL line's opens none.
        ledger.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val lines = waitForFragment<CreditFragment>(ledger).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The wait keeps scrolling to position 1, because findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        waitFor { lines.adapter?.itemCount == 2 && lines.also { it.scrollToPosition(1) }.findViewHolderForAdapterPosition(1) != null }
        // The first line's label must have no click listener.
        assertFalse(lines.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.outstanding_label).hasOnClickListeners())
        tap(lines.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.outstanding_label))
        val credit = waitForFragment<CreditDetailDialogFragment>(ledger)
        val onLine = backend.store().all("ledger_transactions").filter { it.optString("credit_line") == "CL-2" }
        val invoices = onLine.filter { it.getString("document_type") == "invoice" }.sumOf { it.getDouble("amount") }
        // With Locale.ENGLISH, "₹%,.2f" turns 51000.0 into "₹51,000.00", the form the dialog must
        // show for the CL-2 invoices' sum.
        waitFor { texts(credit.requireView()).containsAll(listOf("Karnal Kisan Finance", "Invoices", String.format(Locale.ENGLISH, "₹%,.2f", invoices))) }
        // The space after the path means only a request for /ledger/credits without a query string
        // counts.
        assertTrue(backend.requests().any { it.startsWith("GET /ledger/credits ") })
    }

    /** A range picked in the calendar: each date shows as dd-MM-yyyy, and OK shows that range's transactions. */
    @Test
    fun aRangePickedInTheCalendarFiltersTheTransactions() {
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java)) as FragmentActivity
        val transactions = waitForFragment<LedgerTransactionsFragment>(ledger)
        val rows = transactions.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val store = backend.store().all("ledger_transactions")
        waitFor { rows.adapter!!.itemCount == store.size }
        tap(transactions.requireView().requireViewById<View>(R.id.calendar))
        idle()
        val calendar = ShadowDialog.getLatestDialog()
        val from = calendar.requireViewById<TextView>(R.id.fromDateBox)
        val to = calendar.requireViewById<TextView>(R.id.toDateBox)
        // Calendar months start at zero; the box shows month + 1, which gives "10" for October.
        pick(from, 2026, Calendar.OCTOBER, 1)
        assertEquals("01-10-2026", from.text.toString())
        pick(to, 2026, Calendar.OCTOBER, 31)
        assertEquals("31-10-2026", to.text.toString())
        tap(calendar.requireViewById<View>(R.id.okButton))
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // The range runs in seconds from the start of 1 October up to, but not including, the
        // start of 1 November, in the default time zone that SimpleDateFormat uses.
        val october = day.parse("01-10-2026")!!.time / 1000 until day.parse("01-11-2026")!!.time / 1000
        val inOctober = store.count { it.getLong("created_at") in october }
        // At least one row must be in October and not every row, or the filter would leave the
        // count unchanged.
        assertTrue(inOctober in 1 until store.size)
        waitFor { rows.adapter!!.itemCount == inOctober }
    }

    /**
     * Opens the picker from the box, sets the date and confirms with the positive button. The cast
     * fails if the latest dialog is not a DatePickerDialog.
     */
    private fun pick(box: TextView, year: Int, month: Int, day: Int) {
        tap(box)
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
    }

    /**
     * Flattens the fragment tree depth-first, with each parent before its child fragments.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * T is reified so that the is and filterIsInstance checks work at runtime. The first instance
     * whose view exists is returned, in the order that all() gives.
     */
    private inline fun <reified T : Fragment> waitForFragment(activity: FragmentActivity): T {
        waitFor { all(activity.supportFragmentManager.fragments).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<T>().first { it.view != null }
    }

    /**
     * Only TextViews add text, and the children are read in order, so other leaf views add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
