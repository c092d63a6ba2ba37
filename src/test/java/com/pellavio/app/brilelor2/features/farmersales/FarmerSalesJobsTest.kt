package com.pellavio.app.brilelor2.features.farmersales

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.EditText
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui.FarmerSaleProductSearchFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddNewFarmerFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragment
import com.pellavio.app.brilelor2.react.ReactRootActivity
import org.robolectric.Robolectric
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.shown
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.asked
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.mode
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.openAccount
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.row
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.tapCard
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.texts
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterByFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterDialogFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerOutstandingDetailsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentDetailsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.CouponListFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.LenderOtpFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerLocationUpdateFragment
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui.FestiveGreetingFarmerListFragment
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success.FestiveGreetingsSuccessFragment
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.client.android.Intents
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.UsedPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState

/**
 * The farmer-sales jobs from the start, against the backend stand-in: signed in, MainActivity open, the home
 * graph's "Sell to farmer" dashboard (its action action_to_sell_to_farmer_destination, which no line of the app
 * takes: the drawer item and the bottom tab of that name open the web POS's React route), then the dashboard's
 * cards and the screens they open.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FarmerSalesJobsTest {
    private val SEED_FARMERS = listOf("Suresh Yadav", "Anita Devi", "Baldev Singh", "Kamla Rani")

    @Before
    fun signedIn() {
        freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The POS terminal app's service, which the payment and sale-detail screens bind.
        val service = android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper()) { true })
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.pelnenix.masterapp.SERVER").setPackage("com.pelnenix.masterapp"),
            android.content.ComponentName("com.pelnenix.masterapp", "com.pelnenix.masterapp.Server"), service.binder)
    }

    @Test
    fun sellToFarmerDashboard() {
        val main = SaleScreens.sellToFarmerDashboard()
        // The cards' counts are summed from the store: four farmers, dues 3500 + 12800.
        val cards = ComposeScreen.texts()
        assertTrue(cards.toString(), cards.any { it.contains("Farmers 4") && it.contains("Pending dues ₹16300") })
        assertTrue(asked("GET /kheti/feed/v2/dba-feed"))
        // Further down: the coming festivals' banners (the greetings, from a banner) and the video on selling.
        val list = ComposeScreen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        ComposeScreen.waitForText("Selling to a farmer")
        assertTrue(ComposeScreen.texts().toString(), listOf("Short videos on the app's main tasks", "Watch demo").all(ComposeScreen::shows))
        waitFor { "GET /images/festive/lohri-banner.png -> 200" in backend.requests() }
        ComposeScreen.tap(ComposeScreen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shown().isBlank() }.maxBy { it.size.height })
        val greetings = shadowOf(main).nextStartedActivity
        assertEquals("fg", greetings.getStringExtra("deeplink"))
        assertTrue(greetings.getBooleanExtra("fromBanner", false))
        ComposeScreen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -3000f)
        ComposeScreen.waitForText("Add farmer")
        // "Add farmer" (code "af"): the phone book's contacts, to pick the new farmer from.
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val adding = tapCard(main, "Add farmer")
        waitFor { currentFragment(adding) is FarmerContactListFragment && texts(adding.window.decorView).contains("Rekha") }
        adding.windowManager.removeViewImmediate(adding.window.decorView) // closed: the dashboard on top again
        // "Record sale" (code "rs"): FarmerSalesActivity, whose start screen routes the code to the farmer search.
        val sales = tapCard(main, "Record sale")
        waitFor { currentFragment(sales) is AddNewFarmerFragment }
    }

    /** The dashboard's "View farmers" button: the farmer list (deep link "fl") with the seed's farmers shown. */
    private fun farmerList(): FarmerSalesActivity {
        val sales = tapCard(SaleScreens.sellToFarmerDashboard(), "View farmers")
        waitFor { texts(sales.window.decorView).containsAll(SEED_FARMERS) }
        return sales
    }

    @Test
    fun findAFarmer() {
        val sales = farmerList()
        assertTrue(currentFragment(sales) is FarmerListFragment)
        val list = sales.requireViewById<RecyclerView>(R.id.recyclerView)
        StartHarness.snapshot(sales, "farmer-list")
        // Pending credit is summed from the farmer's sales on credit less his repayments: 4500 - 1000.
        assertTrue(texts(row(list, "Suresh Yadav")).any { it.contains("3,500") })

        val search = sales.requireViewById<SearchView>(R.id.search)
        search.setQuery("Baldev", true)
        waitFor { texts(list).contains("Baldev Singh") && !texts(list).contains("Anita Devi") }
        search.setQuery("", true)
        waitFor { texts(list).containsAll(SEED_FARMERS) }

        // The promotion opt-out from the row's menu is saved and the list reloaded.
        tap(row(list, "Anita Devi").requireViewById<View>(R.id.popUp))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.excluded))
        waitFor { !backend.store().get("farmers", "id", 102).getBoolean("is_farmer_promotion_allowed") }
        waitFor { asked().count { it == "GET /pos/v1/farmer" } >= 2 }

        // Sorted A to Z from the sort selector; then the filter's "Financed farmers", asked of the stand-in by tag.
        tap(sales.requireViewById<View>(R.id.filter_selector))
        waitFor { SaleScreens.dialog(sales) is FarmerFilterDialogFragment }
        StartHarness.settle()
        tap(SaleScreens.dialog(sales)!!.requireView().requireViewById<View>(R.id.a_z))
        waitFor { texts(list).filter(SEED_FARMERS::contains) == SEED_FARMERS.sorted() && texts(sales.window.decorView).contains("Sort by a z") }
        tap(sales.requireViewById<View>(R.id.filter))
        waitFor { SaleScreens.dialog(sales) is FarmerFilterByFragment }
        ComposeScreen.waitForText("Financed farmers")
        ComposeScreen.click("Financed farmers")
        waitFor { asked("GET /pos/v1/farmer?tag=Financed") && texts(list).filter(SEED_FARMERS::contains) == listOf("Kamla Rani", "Suresh Yadav") }

        // The farmer QR card: the scanner is started, and the code it reads is looked up (the app then opens the farmer's account).
        tap(sales.requireViewById<View>(R.id.scannerIcon))
        val scan = shadowOf(sales).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        shadowOf(sales).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "BRQR-101-7F3A"))
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == "Suresh Yadav" }
        assertTrue(asked("GET /extension/v1/farmer-qr-mapping?qr_scanned_data=BRQR-101-7F3A"))
    }

    /** Searched in the list: a number that is no farmer's ("tap to add"), and a contact who is no farmer (his row), open the new farmer's form with them. */
    @Test
    fun tapToAddTheSearchedNumber() {
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val sales = farmerList()
        sales.requireViewById<SearchView>(R.id.search).setQuery("9876512345", true)
        waitFor { sales.requireViewById<View>(R.id.tv_tap_to_add).isShown }
        tap(sales.requireViewById<View>(R.id.tv_tap_to_add))
        waitFor { currentFragment(sales) is AddNewFarmerFragment && asked("GET /pos/v1/search-user?keyword=9876512345") }
        assertEquals("9876512345", currentFragment(sales)!!.requireView().requireViewById<EditText>(R.id.phoneNumber).text.toString())
        // A phone contact who is no farmer, found by the list's search: his row opens the form with his number and name.
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerListFragment }
        StartHarness.settle()
        sales.requireViewById<SearchView>(R.id.search).setQuery("Mohan", true)
        waitFor { texts(sales.window.decorView).contains("Mohan Lal") }
        tap(row(sales.requireViewById(R.id.recycler_view_contacts), "Mohan Lal"))
        waitFor { currentFragment(sales) is AddNewFarmerFragment && asked("GET /pos/v1/search-user?keyword=9876511111") }
        assertEquals("9876511111", sales.requireViewById<EditText>(R.id.phoneNumber).text.toString())
        assertEquals("Mohan Lal", sales.requireViewById<EditText>(R.id.farmer_name).text.toString())
    }

    /** The list's add button: with the contacts permission, the phone book's contacts (Robolectric's provider holding ours). */
    private fun contactList(): FarmerSalesActivity {
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val sales = farmerList()
        tap(sales.requireViewById<View>(R.id.add_farmer))
        waitFor { currentFragment(sales) is FarmerContactListFragment && texts(sales.window.decorView).contains("Rekha") }
        return sales
    }

    @Test
    fun addAFarmerFromContacts() {
        val sales = contactList()
        // A contact who is on the platform but not yet the centre's farmer: found by phone and added.
        tap(row(sales.requireViewById(R.id.recyclerView), "Rekha"))
        // The card shows the user's name on the platform (bound a frame after the card shows); the name field keeps the contact's.
        waitFor { currentFragment(sales) is AddNewFarmerFragment && sales.requireViewById<View>(R.id.searched_farmer).isShown &&
            sales.requireViewById<TextView>(R.id.name).text.toString() == "Rekha Kumari" }
        assertEquals("Rekha", sales.requireViewById<EditText>(R.id.farmer_name).text.toString())
        // The found user's card: added to the centre, then the farmer's account opens.
        tap(sales.requireViewById<View>(R.id.searched_farmer))
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == "Rekha Kumari" }
        assertEquals("9876506789", backend.store().get("farmers", "id", 206).getJSONObject("farmer").getString("phone_number"))
        assertEquals(null, backend.store().find("users", "id", 206))
    }

    @Test
    fun addANewFarmerByPhone() {
        val sales = contactList()
        // A number that is in no contact: "tap to add" opens the new farmer's form with it.
        sales.requireViewById<SearchView>(R.id.search).setQuery("9876512345", true)
        waitFor { sales.requireViewById<View>(R.id.card_new_contact).isShown }
        tap(sales.requireViewById<View>(R.id.card_new_contact))
        waitFor { currentFragment(sales) is AddNewFarmerFragment && asked("GET /pos/v1/search-user?keyword=9876512345") }
        waitFor { sales.requireViewById<View>(R.id.add_farmer_button).isShown }
        // Without a name it is refused.
        tap(sales.requireViewById<View>(R.id.add_farmer_button))
        idle()
        assertTrue(sales.requireViewById<View>(R.id.error).isShown)
        assertTrue(asked().none { it.startsWith("POST /pos/v1/create-user") })
        sales.requireViewById<EditText>(R.id.farmer_name).setText("Naresh Pal")
        tap(sales.requireViewById<View>(R.id.llMale))
        tap(sales.requireViewById<View>(R.id.add_farmer_button))
        idle()
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == "Naresh Pal" }
        val naresh = backend.store().all("farmers").first { it.getJSONObject("farmer").getString("phone_number") == "9876512345" }
        assertEquals("Naresh Pal", naresh.getJSONObject("farmer").getString("full_name"))
    }

    /** The list's row tapped: the farmer's account. */
    private fun account(name: String): FarmerSalesActivity = openAccount(farmerList(), name)

    /**
     * The payment screen's Register sale tapped before a payment mode is chosen: refused with "Select payment mode"
     * (tapped again each second until then: under a loaded machine a tap could come before the screen's state);
     * returns once the refusal's snackbar, which lies over the register bar for its while, has gone.
     */
    private fun registerRefusedWithoutAPaymentMode(sales: FarmerSalesActivity, payment: View) {
        var polls = 0
        waitFor {
            if (polls++ % 50 == 0) tap(payment.requireViewById<View>(R.id.register_sale_button))
            texts(sales.window.decorView).contains("Select payment mode")
        }
        waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); "Select payment mode" !in StartHarness.texts(sales) }
    }

    /**
     * A financed farmer's account from the list: profile, sales and dues summed from the store, the lender's credit
     * line, the history tabs (lender credit orders; the centre's sales and repayments), the AutoPay card, the call.
     */
    @Test
    fun farmerAccount() {
        val sales = account("Suresh Yadav")
        val shown = texts(sales.window.decorView)
        // Total sales 6800 + 2450 + 11000; pending 4500 on credit less the 1000 repaid; the lender's line.
        assertTrue(shown.toString(), shown.containsAll(listOf("9876501234", "₹20,250", "₹3,500", "₹38,500 out of ₹50,000", "₹11,500", "₹6,000")))
        // The lender outstanding's breakdown, from his credit line.
        tap(sales.requireViewById<View>(R.id.lenderOutstandingLabel))
        ComposeScreen.waitForText("Lenders outstanding details")
        assertTrue(ComposeScreen.texts().toString(), listOf("Principal", "₹11,000", "Lender interest", "₹420", "Processing fee", "₹50", "Late fee", "₹30").all(ComposeScreen::shows))
        assertTrue(asked("GET /credit-line/v1/dc/BC-501/farmer/f-101/credit-details"))
        (SaleScreens.dialog(sales) as FarmerOutstandingDetailsFragment).requireDialog().onBackPressed()
        waitFor { SaleScreens.dialog(sales) == null }
        // The first tab: the orders on the lender's credit.
        val tabs = sales.requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Lender", "Brilelor center", "Payment received from pos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(texts(sales.requireViewById(R.id.sub_frag_container)).containsAll(listOf("Lender credit", "₹11,000")))
        // Its "Repayments": his payments to the lender on credit line 9001 (₹6,000 in all), newest first.
        val box = sales.requireViewById<ViewGroup>(R.id.sub_frag_container)
        (SaleScreens.view(box) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        waitFor { texts(box).containsAll(listOf("Paid to Ravi Kumar (Field officer)", "₹2,000", "Via upi", "₹4,000")) }
        assertTrue(texts(box).indexOf("₹2,000") < texts(box).indexOf("₹4,000"))
        assertTrue(asked("GET /credit-line/v1/customer-credit-line/9001/payments-to-lender?page=0&page_size=20"))
        // The centre's tab: its sales and the repayment, newest first.
        tabs.getTabAt(1)!!.select()
        waitFor { texts(sales.requireViewById(R.id.sub_frag_container)).containsAll(listOf("Cash", "₹1,000", "UPI", "₹2,450", "₹6,800")) }
        assertTrue(asked("GET /kheti/pos/v1/farmer/101/transaction?page=1&payment_mode=non_lender_credit"))
        // Its rows stand apart by the divider's height, so the divider drawn below a row is not covered by the next.
        val rows = SaleScreens.view(box) { it is RecyclerView && it.isShown && it.itemDecorationCount > 0 && it.getItemDecorationAt(0) is ui.decoration.DividerItemDecoration } as RecyclerView
        val divider = sales.getDrawable(R.drawable.divider)!!.intrinsicHeight
        assertTrue(rows.childCount > 1 && (1 until rows.childCount).all { rows.getChildAt(it).top - rows.getChildAt(it - 1).bottom >= divider })
        // The POS tab: the payments the terminal took from him, with their outcome.
        tabs.getTabAt(2)!!.select()
        waitFor { texts(box).containsAll(listOf("Card", "₹1,500", "Success label", "UPI", "₹800", "Failure label")) }
        assertTrue(asked("GET /pos/v1/farmer/101/capture-payment?page=1"))
        // The AutoPay card: the farmer's active mandate in the store (Locus, unwrapped), with its UPI id; no setup offered.
        ComposeScreen.waitForText("suresh@okaxis")
        assertTrue(asked("GET /auto-pay/v1/mandates?source_id=f-101"))
        assertTrue(ComposeScreen.texts().toString(), listOf("Autopay details", "Emi automatically deducted", "Upi autopay", "Active").all(ComposeScreen::shows))
        assertFalse(ComposeScreen.shows("Setup autopay farmer"))
        // The phone number: the dialer with it.
        tap(sales.requireViewById<View>(R.id.phoneNumber))
        val dial = shadowOf(sales).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876501234", dial.dataString)
        // His UPI repayment to the lender: its details; customer care's number dialled.
        tabs.getTabAt(0)!!.select()
        waitFor { (SaleScreens.view(box) { it is TabLayout } as TabLayout?)?.getTabAt(1)?.select(); texts(box).contains("₹4,000") }
        waitFor { SaleScreens.view(box) { it.parent is RecyclerView && texts(it).contains("₹4,000") && !texts(it).contains("₹2,000") }?.takeIf { it.hasOnClickListeners() }?.let { tap(it); true } == true }
        waitFor { currentFragment(sales) is PaymentDetailsFragment }
        ComposeScreen.waitForText("510052781234")
        assertTrue(ComposeScreen.texts().toString(), listOf("₹4,000.00", "Verified", "Via upi").all(ComposeScreen::shows))
        ComposeScreen.click("18005550100")
        assertEquals("tel:18005550100", shadowOf(sales).nextStartedActivity.dataString)
    }

    /**
     * A reminder about a farmer's dues from his account: more than he owes is flagged; then the amount is sent by
     * SMS with the UPI number of his last reminder, the stand-in records it, and the account shows its date.
     */
    @Test
    fun remindAboutDues() {
        val sales = account("Baldev Singh")
        // The seed's last reminder, 8 Dec 2025 (created_at in epoch seconds), in the app's language.
        val dayMonth = java.text.SimpleDateFormat("d MMM", java.util.Locale.getDefault())
        val lastSent = sales.requireViewById<TextView>(R.id.lastReminderDate)
        assertEquals("Sent on " + dayMonth.format(java.util.Date(1765180800_000L)), lastSent.text.toString())
        tap(sales.requireViewById<View>(R.id.sendReminderLabel))
        ComposeScreen.waitForText("Send payment reminder")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.shows("12800"))
        // More than he owes is flagged as it is typed (the amount is capped at his dues).
        ComposeScreen.type(null, "15000")
        ComposeScreen.waitForText("Entered amount higher than credit")
        ComposeScreen.type(null, "5000")
        waitFor { !ComposeScreen.shows("Entered amount higher than credit") }
        // A new amount turns the UPI number off: the user turns it on again.
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off })
        idle()
        // The first-time tutorial over the sheet: a tap on each step goes on to the next, then it ends and is counted.
        for ((step, next) in listOf("Add amount" to "Step m n 2 5 Activate toggle", "Activate toggle" to "Step m n 3 5 Enter mobile number",
                "Enter mobile number" to "Step m n 4 5 Send on whatsapp or message")) {
            ComposeScreen.press(step)
            waitFor { ComposeScreen.texts().joinToString(" ").contains(next) }
        }
        ComposeScreen.press("Send on whatsapp or message")
        waitFor { !ComposeScreen.shows("Step m n") }
        assertEquals(1, com.pellavio.app.brilelor2.utilities.AppPreference.getInt("payment_reminder_tutorial_count"))
        ComposeScreen.click("Send on message")
        var sms: Intent? = null
        waitFor { shadowOf(sales).nextStartedActivity?.also { sms = it } != null }
        assertEquals(Intent.ACTION_SENDTO, sms!!.action)
        assertEquals("smsto:9876503456", sms!!.dataString)
        assertTrue(sms!!.getStringExtra("sms_body")!!, sms!!.getStringExtra("sms_body")!!.contains("5000.0") && sms!!.getStringExtra("sms_body")!!.contains("9812345670"))
        val sent = backend.store().all("reminders").last()
        assertEquals(103L, sent.getLong("farmer_id"))
        assertEquals(5000.0, sent.getDouble("remind_credit_value"), 0.0)
        assertEquals("9812345670", sent.getJSONObject("data").getString("upi_number"))
        waitFor { lastSent.text.toString() == "Sent on " + dayMonth.format(java.util.Date()) }
    }

    /**
     * The dashboard's greetings card: the next festival's greeting (Lohri, in the app's language), "Send via sms", two
     * farmers ticked in the centre's list and sent; the stand-in records the greeting with their numbers.
     */
    @Test
    fun sendFestiveGreetings() {
        val sales = tapCard(SaleScreens.sellToFarmerDashboard(), "Send greetings")
        ComposeScreen.waitForScreen("लोहड़ी")
        // The card: the centre's block (from the greeting's details, which can come after the festival calendar that
        // names the festival), and the festival's banner loaded from its link.
        ComposeScreen.waitForText("Nilokheri")
        waitFor { "GET /images/festive/lohri-banner.png -> 200" in backend.requests() }
        ComposeScreen.click("Send via sms")
        waitFor { currentFragment(sales) is FestiveGreetingFarmerListFragment }
        ComposeScreen.waitForText("Kamla Rani")
        ComposeScreen.click("Kamla Rani")
        ComposeScreen.click("Anita Devi")
        ComposeScreen.click("Send sms")
        waitFor { currentFragment(sales) is FestiveGreetingsSuccessFragment }
        assertTrue(ComposeScreen.shows("Message sent"))
        val sent = backend.store().all("festive_greetings").single()
        assertEquals("लोहड़ी", sent.getString("festival_name"))
        assertEquals("[\"9876504567\",\"9876502345\"]", sent.getJSONArray("phone_numbers").toString())
    }

    /** The account's "Record sale": IFFCO DAP 50 Kg bags (two unless told) at ₹1,300 each put in the cart, the cart opened. */
    private fun cartOfTwoBags(name: String, bags: Int = 2): FarmerSalesActivity {
        val sales = SaleScreens.editor(name, "IFFCO DAP")
        val edit = SaleScreens.dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        repeat(bags - 1) {
            tap(edit.requireViewById<View>(R.id.plus))
            idle()
        }
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        tap(edit.requireViewById<View>(R.id.done))
        StartHarness.settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        StartHarness.settle()
        return sales
    }

    /** The product list's search bar: the search suggests the catalog's products for "DAP"; the one picked filters the list. */
    @Test
    fun searchTheProductsFromTheSearchBar() {
        val sales = account("Anita Devi")
        tap(sales.requireViewById<View>(R.id.record_sale_button))
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        tap(currentFragment(sales)!!.requireView().requireViewById<ViewGroup>(R.id.parentLayout).getChildAt(0))
        waitFor { currentFragment(sales) is FarmerSaleProductSearchFragment }
        ComposeScreen.type(null, "DAP")
        ComposeScreen.waitForText("IFFCO DAP")
        ComposeScreen.click("IFFCO DAP", last = true)
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        val products = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { texts(products).contains("IFFCO DAP") && !texts(products).contains("IFFCO Urea") }
    }

    /** In a product's editor, minus back to none saves it as none: the editor closes. */
    @Test
    fun minusBackToNoneClosesTheEditor() {
        val sales = SaleScreens.editor("Anita Devi", "IFFCO DAP")
        val edit = SaleScreens.dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        tap(edit.requireViewById<View>(R.id.minus))
        StartHarness.settle()
        assertEquals(null, SaleScreens.dialog(sales))
    }

    /** A cart row's quantity edited: two bags become three, and the cart keeps the row with its new total. */
    @Test
    fun editACartRowsQuantity() {
        val sales = cartOfTwoBags("Anita Devi")
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        val cart = currentFragment(sales)!!.requireView()
        tap(cart.requireViewById<View>(R.id.edit_label))
        StartHarness.settle()
        val edit = SaleScreens.dialog(sales)!!.requireView()
        tap(edit.requireViewById<View>(R.id.plus))
        idle()
        // The editor offers the bag's last selling price, none for a bag never sold: the price is typed again. It shows
        // the cart's 1300 until the stand-in's answer sets it, which may come after the settle.
        waitFor { edit.requireViewById<EditText>(R.id.entered_price).text.toString() == "0" }
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        tap(edit.requireViewById<View>(R.id.done))
        StartHarness.settle()
        waitFor { texts(cart).containsAll(listOf("Qty3", "₹3,900")) }
    }

    /**
     * A sale from Anita Devi's account: two IFFCO DAP bags at ₹1,300 in the cart, paid ₹1,000 in cash and ₹1,600 by
     * UPI (registering with no mode chosen is refused first); the sale is stored and listed in her history.
     */
    @Test
    fun recordASale() {
        val sales = cartOfTwoBags("Anita Devi")
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        StartHarness.settle()
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val payment = currentFragment(sales)!!.requireView()
        val modes = payment.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { modes.childCount > 0 }
        // The sale's ₹2,600 to pay, once the payment screen has it.
        waitFor { texts(sales.window.decorView).any { it.contains("2,600") } }
        // Registered before a payment mode is chosen: refused, nothing sent.
        assertTrue(!texts(sales.window.decorView).contains("Select payment mode"))
        registerRefusedWithoutAPaymentMode(sales, payment)
        // ₹1,000 in cash and ₹1,600 by UPI make up the ₹2,600.
        tap(mode(modes, "Cash"))
        idle()
        mode(modes, "Cash").requireViewById<EditText>(R.id.entered_amount).setText("1000")
        tap(mode(modes, "UPI"))
        idle()
        mode(modes, "UPI").requireViewById<EditText>(R.id.entered_amount).setText("1600")
        idle()
        assertTrue(asked().none { it.startsWith("POST /pos/v2/farmer/102/order") })
        tap(payment.requireViewById<View>(R.id.register_sale_button))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment }
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals(102L, sale.getLong("farmer_id"))
        assertEquals("2600.0", sale.getString("total_price"))
        val paid = sale.getJSONArray("payment_details")
        assertEquals(listOf("cash" to "1000.0", "upi" to "1600.0"), (0 until paid.length()).map {
            paid.getJSONObject(it).getJSONObject("payment_mode").getString("name") to paid.getJSONObject(it).getString("amount") })
        // The sale's details from the stand-in; back on her account, the centre's tab lists it and her total grows.
        waitFor { texts(sales.window.decorView).containsAll(listOf("IFFCO DAP 50 Kg", "Qty2", "₹2,600")) }
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerDetailFragment && texts(sales.window.decorView).containsAll(listOf("Cash/UPI", "₹2,600", "₹10,200")) }
    }

    /**
     * A coupon typed in Anita Devi's cart of ₹2,600: an unknown code is refused; RABI100 takes ₹100 off, and the sale
     * paid ₹2,500 is stored with it.
     */
    @Test
    fun applyACoupon() {
        val sales = cartOfTwoBags("Anita Devi")
        fun total() = currentFragment(sales)!!.requireView().requireViewById<TextView>(R.id.cartTotalAmount).text.toString()
        assertEquals("₹2,600", total())
        tap(sales.requireViewById<View>(R.id.applyCouponTxt))
        waitFor { currentFragment(sales) is CouponListFragment }
        val coupons = currentFragment(sales)!!.requireView()
        coupons.requireViewById<EditText>(R.id.couponCodeEt).setText("NOPE10")
        tap(coupons.requireViewById<View>(R.id.tvApply))
        // Refused (the stand-in answers 400): the screen shows the error envelope's message under the code and stays.
        waitFor { backend.requests().contains("POST /pos/v1/validate-coupon/102 -> 400") }
        waitFor { coupons.requireViewById<TextView>(R.id.codeInstruction).text.toString() == "Coupon code NOPE10 is not valid" }
        assertTrue(currentFragment(sales) is CouponListFragment)
        coupons.requireViewById<EditText>(R.id.couponCodeEt).setText("RABI100")
        tap(coupons.requireViewById<View>(R.id.tvApply))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        waitFor { texts(sales.window.decorView).contains("'RABI100' Applied") && total() == "₹2,500" }
        // The sale paid ₹2,500 in cash is stored at its net price, with the coupon.
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val modes = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { modes.childCount > 0 }
        tap(mode(modes, "Cash"))
        idle()
        mode(modes, "Cash").requireViewById<EditText>(R.id.entered_amount).setText("2500")
        idle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.register_sale_button))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment }
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals("2500.0", sale.getString("total_price"))
        assertEquals("RABI100", sale.getJSONObject("order").getJSONObject("coupon").getString("code"))
    }

    /**
     * The coupon list of Anita Devi's cart of one bag (₹1,300): the coupons the cart can take, RABI100 only (not KHARIF5,
     * whose ₹2,000 minimum it misses, nor the inactive DIWALI50); RABI100 picked, the cart takes ₹100 off.
     */
    @Test
    fun pickACouponFromTheList() {
        val sales = cartOfTwoBags("Anita Devi", bags = 1)
        waitFor { backend.requests().contains("POST /hyperlocal/vendor/v1/validate-order -> 200") }
        StartHarness.settle()
        tap(sales.requireViewById<View>(R.id.applyCouponTxt))
        waitFor { currentFragment(sales) is CouponListFragment }
        val list = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.rv_coupons)
        waitFor { list.childCount == 1 && texts(list.getChildAt(0)).contains("RABI100") }
        assertEquals(listOf("Flat ₹100 off", "RABI100", "Apply", "On a cart of ₹1,000 or more"), texts(list.getChildAt(0)).take(4))
        tap(list.getChildAt(0).requireViewById<View>(R.id.tvApply))
        idle()
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        val cart = currentFragment(sales)!!.requireView()
        waitFor { texts(cart).contains("'RABI100' Applied") && cart.requireViewById<TextView>(R.id.cartTotalAmount).text.toString() == "₹1,200" }
    }

    /** IFFCO DAP 50 Kg's ceiling of ₹1,320 from the stand-in: a price typed above it warns in the editor until lowered. */
    @Test
    fun aPriceAboveTheCeilingWarns() {
        val sales = SaleScreens.editor("Anita Devi", "IFFCO DAP")
        assertTrue(backend.requests().any { it.startsWith("GET /pos/v1/product/ceiling-price?product_variants=7011") && it.endsWith("-> 200") })
        val edit = SaleScreens.dialog(sales)!!.requireView()
        val warning = edit.requireViewById<TextView>(R.id.warning)
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        edit.requireViewById<EditText>(R.id.entered_price).setText("1400")
        idle()
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals("Entered price above ceiling price ₹1,400 ₹1,320", warning.text.toString())
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        assertEquals(View.GONE, warning.visibility)
    }

    /**
     * A sale to Suresh Yadav on his lender's credit: two IFFCO DAP bags (₹2,600) paid "Credit by lender"; the order is
     * checked and his OTP sent (the order's OTP screen, LenderOtpFragment), a wrong OTP is refused, the OTP asked for by
     * call once the resend's countdown is over, his OTP registers the sale on the lender's credit.
     */
    @Test
    fun sellOnLenderCredit() {
        val sales = cartOfTwoBags("Suresh Yadav")
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        StartHarness.settle()
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val payment = currentFragment(sales)!!.requireView()
        val modes = payment.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { modes.childCount > 0 }
        tap(mode(modes, "Credit by lender"))
        idle()
        mode(modes, "Credit by lender").requireViewById<EditText>(R.id.entered_amount).setText("2600")
        idle()
        tap(payment.requireViewById<View>(R.id.register_sale_button))
        waitFor { currentFragment(sales) is LenderOtpFragment }
        assertTrue(asked("POST /pos/v1/farmer/101/order?send_otp=credit_by_lender_payment"))
        val otp = backend.store().all("kyc_otps").single()
        assertEquals(listOf(101L, "credit_by_lender_payment"), listOf(otp.getLong("farmer_id"), otp.getString("purpose")))
        // A wrong OTP is refused and registers nothing.
        ComposeScreen.type(null, if (otp.getString("otp") == "1234") "4321" else "1234")
        ComposeScreen.waitForText("Kyc wrong otp")
        assertEquals("sent", otp.getString("status"))
        assertTrue(asked().none { it.startsWith("POST /pos/v2/farmer/101/order") })
        // The resend's 20 s countdown over, the farmer asks for the OTP by call: the stand-in calls with the OTP sent.
        waitFor(40) { ComposeScreen.nodes().any { it.shown() == "By call" && !it.config.contains(SemanticsProperties.Disabled) } }
        ComposeScreen.click("By call")
        waitFor { backend.requests().contains("POST /pos/v1/trigger-otp-ivr -> 200") }
        assertTrue(otp.getBoolean("called"))
        ComposeScreen.type(null, otp.getString("otp"))
        waitFor { backend.requests().contains("POST /pos/v2/farmer/101/order -> 200") }
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals(listOf(101L, "2600.0"), listOf(sale.getLong("farmer_id"), sale.getString("total_price")))
        val paid = sale.getJSONArray("payment_details").getJSONObject(0)
        assertEquals(listOf("lender_credit", "2600.0"), listOf(paid.getJSONObject("payment_mode").getString("name"), paid.getString("amount")))
        assertEquals("used", otp.getString("status"))
        // The sale's success stays on screen for 3 s before the farmer's page opens: the clock is moved on for it.
        waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); currentFragment(sales) is FarmerDetailFragment }
        // Closed here, so that no frame of the OTP screen is left to run into the next test's set-up.
        sales.finish()
        idle()
    }

    /**
     * Anita Devi's KYC village corrected from her cart: the cart shows her KYC location; its screen opens with it;
     * her village picked as Bastara (pincode 132117) is saved and becomes her village.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the form's last field (the village) on screen
    fun correctAFarmersLocation() {
        val sales = cartOfTwoBags("Anita Devi")
        val location = sales.requireViewById<TextView>(R.id.farmer_location)
        waitFor { location.text.toString() == "Nilokheri, Karnal, Haryana" }
        tap(location)
        waitFor { currentFragment(sales) is FarmerLocationUpdateFragment }
        ComposeScreen.waitForText("Taraori")
        ComposeScreen.press("Taraori")
        ComposeScreen.waitForText("Bastara")
        ComposeScreen.click("Bastara", last = true)
        ComposeScreen.type("Pincode", "132117")
        ComposeScreen.click("Save changes")
        waitFor { backend.requests().contains("PATCH /kheti/digilocker/v1/kyc-location/7001 -> 200") }
        ComposeScreen.waitForText("Farmer location has been updated")
        val saved = backend.store().get("farmer_kyc_locations", "id", 7001)
        assertEquals(listOf(1112, "132117"), listOf(saved.getInt("village"), saved.getString("pin_code")))
        assertEquals("Bastara", backend.store().get("farmers", "id", 102).getString("village"))
    }

    /** A farmer without finance is recommended for it from his account: the stand-in records it, the button turns into the badge. */
    @Test
    fun recommendAFarmerForFinance() {
        val sales = account("Baldev Singh")
        val recommend = sales.requireViewById<TextView>(R.id.recommendForFinance)
        waitFor { recommend.isShown && recommend.hasOnClickListeners() }
        tap(recommend)
        waitFor { recommend.text.toString() == "Farmer recommeneded for finance" }
        assertTrue(backend.store().get("farmers", "id", 103).getBoolean("recommended_for_finance"))
    }

    /** Baldev Singh's "Settle credit": the payment screen with his ₹12,800 and its modes. */
    private fun settlement(sales: FarmerSalesActivity): View {
        tap(sales.requireViewById<View>(R.id.settle_credit_button))
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val payment = currentFragment(sales)!!.requireView()
        waitFor { payment.requireViewById<RecyclerView>(R.id.recyclerView).childCount > 0 && texts(payment).contains("₹12,800") }
        return payment
    }

    /**
     * A repayment from Baldev Singh's account ("Settle credit"): his ₹12,800 paid ₹10,000 in cash and ₹2,800 by UPI
     * (submitting with no mode is refused first); the stand-in records it and he owes nothing.
     */
    @Test
    fun settleACredit() {
        val sales = account("Baldev Singh")
        val payment = settlement(sales)
        val modes = payment.requireViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(!texts(sales.window.decorView).contains("Select payment mode"))
        registerRefusedWithoutAPaymentMode(sales, payment)
        tap(mode(modes, "Cash"))
        idle()
        mode(modes, "Cash").requireViewById<EditText>(R.id.entered_amount).setText("10000")
        tap(mode(modes, "UPI"))
        idle()
        mode(modes, "UPI").requireViewById<EditText>(R.id.entered_amount).setText("2800")
        idle()
        tap(payment.requireViewById<View>(R.id.register_sale_button))
        // The repayment's details open; the stand-in holds it, and he owes nothing now.
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment && texts(sales.window.decorView).containsAll(listOf("Baldev Singh", "₹12,800")) }
        val repaid = backend.store().all("farmer_transactions").last()
        assertEquals(listOf(103L, "payment", "12800.0"), listOf(repaid.getLong("farmer_id"), repaid.getString("transaction_type"), repaid.getString("total_price")))
        assertEquals(2, repaid.getJSONArray("payment_details").length())
        assertEquals(0.0, backend.store().where("farmer_transactions") { it.optLong("farmer_id") == 103L }
            .sumOf { if (it.getString("transaction_type") == "order") it.optDouble("credit_amount", 0.0) else -it.getString("total_price").toDouble() }, 0.0)
    }

    /**
     * Part of Baldev Singh's ₹12,800 repaid as a custom amount, ₹5,000 in cash: the stand-in records the ₹5,000.
     * A lone "." typed first, and Done pressed, leaves the payment screen as it was.
     */
    @Test
    fun settlePartOfACreditByACustomAmount() {
        val sales = account("Baldev Singh")
        val payment = settlement(sales)
        val modes = payment.requireViewById<RecyclerView>(R.id.recyclerView)
        tap(payment.requireViewById<View>(R.id.settle_credit_by_paying_custom))
        val custom = payment.requireViewById<EditText>(R.id.custom_amount)
        custom.setText(".")
        custom.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertTrue(currentFragment(sales) is FarmerPaymentFragment)
        custom.setText("5000")
        idle()
        tap(mode(modes, "Cash"))
        idle()
        mode(modes, "Cash").requireViewById<EditText>(R.id.entered_amount).setText("5000")
        idle()
        tap(payment.requireViewById<View>(R.id.register_sale_button))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment }
        val repaid = backend.store().all("farmer_transactions").last()
        assertEquals(listOf(103L, "payment", "5000.0"), listOf(repaid.getLong("farmer_id"), repaid.getString("transaction_type"), repaid.getString("total_price")))
    }

    /**
     * A sale's details from Suresh Yadav's history (the centre's tab, his ₹6,800 sale): its items from the stand-in;
     * no "Print" is offered (receipt printing is disabled for every status).
     */
    @Test
    fun saleDetailsAndReceipt() {
        val sales = account("Suresh Yadav")
        sales.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The tab's list, once its fragment has put it on screen.
        fun history(): RecyclerView {
            fun find() = SaleScreens.view(sales.requireViewById(R.id.sub_frag_container)) { it is RecyclerView } as RecyclerView?
            waitFor { find() != null }
            return find()!!
        }
        waitFor { texts(history()).contains("₹6,800") }
        tap(row(history(), "₹6,800"))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment && texts(sales.window.decorView).containsAll(listOf("Urea 45 kg", "₹6,800")) }
        assertTrue(asked("GET /pos/v1/transaction/5001"))
        StartHarness.settle()
        assertEquals(View.GONE, sales.requireViewById<View>(R.id.print).visibility)
        // Back on the account, a payment the POS terminal took: its details from the stand-in.
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerDetailFragment }
        fun tab(at: Int) = sales.requireViewById<TabLayout>(R.id.tab_layout).let { t -> waitFor { t.tabCount == 3 }; t.getTabAt(at)!!.select() }
        tab(2)
        waitFor { texts(history()).contains("₹1,500") }
        tap(row(history(), "₹1,500"))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment && texts(sales.window.decorView).containsAll(listOf("Card", "₹1,500")) }
        assertTrue(asked("GET /pos/v1/farmer/101/capture-payment/pos-3f2a"))
        // The sale on the lender's credit: "View details" lists the two loans behind it from the lender.
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerDetailFragment }
        tab(0)
        waitFor { texts(history()).contains("₹11,000") }
        tap(row(history(), "₹11,000"))
        waitFor { currentFragment(sales) is FarmerTransactionHyperLocalDetailFragment && texts(sales.window.decorView).contains("Wheat seed HD-2967 40 kg") }
        tap(sales.requireViewById<View>(R.id.viewDetailsLabel))
        ComposeScreen.waitForText("Credit utilised")
        assertTrue(ComposeScreen.texts().toString(), listOf("₹11,000", "Disbursed", "₹420", "₹30", "₹50").all(ComposeScreen::shows))
        assertTrue(SaleScreens.asked().any { it.startsWith("GET /credit-line/v1/transaction-credit-detail?loan_ids=LN-7001") && it.endsWith("LN-7002") })
    }

    /**
     * The sale's receipt for the POS terminal, made by the detail screen's own print message factory, when a
     * payment mode's name and amount pass the printer's 32-character line: the line is printed unpadded.
     */
    @Test
    fun receiptWithAPaymentModeLongerThanTheLine() {
        val sales = account("Suresh Yadav")
        sales.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        fun history() = SaleScreens.view(sales.requireViewById(R.id.sub_frag_container)) { it is RecyclerView } as RecyclerView?
        waitFor { history()?.let { texts(it).contains("₹6,800") } == true }
        tap(row(history()!!, "₹6,800"))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment && texts(sales.window.decorView).contains("Urea 45 kg") }
        val screen = currentFragment(sales) as FarmerTransactionDetailFragment
        val sale = (ViewModelProvider(sales)[SaleTransactionViewModel::class.java].saleOrderState.value as UiState.Success<*>).data as FarmerTransactionDetail
        val mode = "Bank transfer NEFT State Bank of India"
        val message = screen.paxGateway.createPrintMessage(screen.requireContext(), sale.copy(paymentModes = listOf(UsedPaymentMode(mode, "6800"))))
        val request = message.data.getString("MASTERAPPREQUEST")!!
        assertTrue(request, request.contains("\"DataToPrint\":\"$mode₹6,800\""))
    }

    /** A financed farmer whose AutoPay request lapsed: the card says so, with her UPI id, and "Retry now" opens AutoPay again. */
    @Test
    fun expiredAutoPayRequest() {
        val sales = account("Kamla Rani")
        ComposeScreen.waitForText("Request expired")
        assertTrue(ComposeScreen.texts().toString(), listOf("kamla@oksbi", "Farmer could not setup desired time").all(ComposeScreen::shows))
        assertTrue(asked("GET /auto-pay/v1/mandates?source_id=f-104"))
        ComposeScreen.click("Retry now")
        val autoPay = shadowOf(sales).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, autoPay.component!!.className)
    }

    /**
     * Kamla Rani's sales on the lender's credit: one her field officer ordered, delivered, its loan yet to be disbursed
     * (only the credit used and its status); one whose loan the lender rejected (what is owed, no disbursal date).
     */
    @Test
    fun lenderCreditNotDisbursed() {
        val sales = account("Kamla Rani")
        fun credit(amount: String, product: String) {
            sales.requireViewById<TabLayout>(R.id.tab_layout).let { t -> waitFor { t.tabCount == 3 }; t.getTabAt(0)!!.select() }
            fun list() = SaleScreens.view(sales.requireViewById(R.id.sub_frag_container)) { it is RecyclerView } as RecyclerView?
            waitFor { list()?.let { texts(it).contains(amount) } == true }
            tap(row(list()!!, amount))
            waitFor { currentFragment(sales) is FarmerTransactionHyperLocalDetailFragment && texts(sales.window.decorView).contains(product) }
            tap(sales.requireViewById<View>(R.id.viewDetailsLabel))
            ComposeScreen.waitForText("Credit utilised")
        }
        credit("₹3,000", "Mustard seed RH-749 2 kg")
        assertTrue(ComposeScreen.texts().toString(), listOf("Order placed by", "S gl Ravi Kumar", "Delivered", "₹3,000", "Yet to be disbursed").all(ComposeScreen::shows))
        assertFalse(ComposeScreen.shows("Credit outstanding"))
        assertTrue(asked("GET /credit-line/v1/transaction-credit-detail?loan_ids=LN-7003"))
        (SaleScreens.dialog(sales) as androidx.fragment.app.DialogFragment).dismiss()
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerDetailFragment }
        credit("₹2,400", "Zinc sulphate 5 kg")
        waitFor { ComposeScreen.shows("Rejected") }
        assertTrue(ComposeScreen.texts().toString(), listOf("Credit outstanding", "₹2,400").all(ComposeScreen::shows))
        assertFalse(ComposeScreen.shows("Order placed by"))
        assertTrue(asked("GET /credit-line/v1/transaction-credit-detail?loan_ids=LN-7004"))
    }

    /** Her AutoPay request sent again and awaiting her: the card polls it, and says so once her UPI app fails it. */
    @Test
    fun failedAutoPayRequest() {
        val now = java.time.OffsetDateTime.now()
        val mandate = backend.store().add("mandates", org.json.JSONObject().put("source_identifier_id", "f-104").put("created_at", now.toString())
            .put("expiry_at", now.plusMinutes(5).toString()).put("selected", true).put("status", "SETUP_REQUEST_SENT")
            .put("meta_data", org.json.JSONObject().put("upi_id_for_mandate", "kamla@okhdfc")))
        val sales = account("Kamla Rani")
        ComposeScreen.waitForText("Link sent")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.shows("kamla@okhdfc") && !ComposeScreen.shows("Request failed"))
        mandate.put("status", "MANDATE_FAILED")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        ComposeScreen.waitForText("Request failed repeat steps")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.shows("kamla@okhdfc") && !ComposeScreen.shows("Link sent"))
        assertTrue(asked("GET /auto-pay/v1/mandate/" + mandate.getLong("id")))
        ComposeScreen.click("Retry now")
        assertEquals(ReactRootActivity::class.java.name, shadowOf(sales).nextStartedActivity.component!!.className)
    }

    // --- helpers: the screen's views and Compose nodes ---

    /** The phone book: Robolectric's contacts provider holding the test's entries. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                addRow(arrayOf(1, "Mohan Lal", "+91 98765 11111"))
                addRow(arrayOf(2, "Rekha", "98765 06789"))
                addRow(arrayOf(3, "Suresh Yadav", "9876501234"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun asked(request: String) = request in SaleScreens.asked()
}
