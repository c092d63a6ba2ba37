package com.pellavio.app.brilelor2.features.farmeronboarding

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.shell.ShellSteps
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.shown
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingCheckoutFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * Credit onboarding of a new farmer from the drawer's "onboard farmer for credit", step by step against the
 * stand-in: the farmer's phone verified by OTP (a wrong one refused), the address (from the farmer's KYC
 * record), the PAN card and both sides of the Aadhaar card picked from the gallery and read, the
 * lender's eligibility check, the land and the limit it earns, the AutoPay mandate the farmer approves in
 * the UPI app, and the loan agreement's e-sign page, whose status read back opens the farmer's credit
 * line; each step's result on the screen and in the stand-in's store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditOnboardingJobTest {
    private lateinit var screen: Activity

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        ShellSteps.tapShownDrawer(main as MainActivity, R.id.onboardFarmerForCredit)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CreditOnBoardingActivity::class.java.name, intent.component!!.className)
        screen = StartHarness.open(intent)
        // The farmer list and the dealer's room for more credit farmers, loaded together.
        ComposeScreen.waitForText("ADD FARMER")
        StartHarness.settle()
    }

    @Test
    fun aNewFarmerIsOnboardedStepByStepUpToTheESignedCreditLine() {
        ComposeScreen.click("ADD FARMER")
        ComposeScreen.waitForScreen("Verify phone number")
        ComposeScreen.click("Start")
        ComposeScreen.waitForScreen("Send otp")

        // Step 1: the farmer's phone, by OTP; a wrong OTP is refused.
        ComposeScreen.type("Enter phone", FARMER)
        ComposeScreen.click("Send otp")
        ComposeScreen.waitForText("OTP sent to $FARMER")
        ComposeScreen.type(null, "0000", 1)
        ComposeScreen.waitForText("Otp incorrect")
        assertTrue(backend.store().where("credit_applications") { it.optString("phone") == FARMER }.isEmpty())
        ComposeScreen.type(null, backend.store().get("farmer_otps", "phone", FARMER).getString("otp"), 1)

        // Step 2: the address, filled from the farmer's KYC record.
        ComposeScreen.waitForScreen("Provide basic farmer details")
        ComposeScreen.waitForText("Village Taraori")
        val application = backend.store().get("credit_applications", "phone", FARMER)
        assertEquals(1, application.getInt("current_step"))
        // The shop's own farmer of that number keeps the id.
        assertEquals(101L, application.getLong("farmer_id"))
        ComposeScreen.click("Proceed")

        // Step 3: the PAN card, read from its photo, then uploaded.
        ComposeScreen.waitForScreen("Upload farmers pan card")
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        ComposeScreen.clickBelow("Upload farmers pan card")
        pickFromGallery("pan.jpg")
        ComposeScreen.waitForText("Pan card number ABCPK1234L")
        assertEquals("Taraori", application.getJSONObject("demographic_details").getJSONObject("village").getString("name"))
        ComposeScreen.click("Proceed")

        // Step 4: the Aadhaar card's two sides, read, then the lender's eligibility check.
        ComposeScreen.waitForScreen("Upload farmers aadhaar card")
        assertEquals("ABCPK1234L", application.getString("pan_number"))
        ComposeScreen.clickBelow("Upload farmers aadhaar card", 1)
        pickFromGallery("aadhaar-back.jpg")
        ComposeScreen.clickBelow("Upload farmers aadhaar card", 0)
        pickFromGallery("aadhaar-front.jpg")
        ComposeScreen.waitForText("Aadhar card number 432187652109")
        ComposeScreen.click("Proceed")
        ComposeScreen.waitForText("Farmer is eligible")
        assertEquals("COMPLETED", application.getString("eligibility_status"))
        assertEquals(4, application.getInt("current_step"))

        // Step 5: the land, and the limit it earns.
        ComposeScreen.click("Proceed", last = true)
        ComposeScreen.waitForScreen("Farmer owns land acre")
        assertTrue(ComposeScreen.shows("Step 05") && ComposeScreen.shows("Credit limit check"))
        ComposeScreen.type("Farmer owns land acre", "2")
        ComposeScreen.type("Farmer rented land acre", "1.5")
        ComposeScreen.click("Proceed")
        ComposeScreen.waitForText("₹55,000")
        assertEquals(55000.0, application.getDouble("credit_limit"), 0.0)

        // Step 6: the AutoPay mandate, sent to the farmer's UPI id; the farmer approves it in the UPI app.
        ComposeScreen.click("Proceed", last = true)
        ComposeScreen.waitForScreen("Setup autopay")
        ComposeScreen.type("Enter UPI ID", "sunil.kumar@okaxis")
        ComposeScreen.click("Validate send request")
        ComposeScreen.waitForText("Request sent upi id")
        // The farmer lets the first request lapse; it is sent again.
        val mandates = { backend.store().where("mandates") { it.optString("source_identifier_id") == application.getString("auth_id") } }
        val sent = mandates().size
        mandates().last().put("status", "MANDATE_EXPIRED")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        ComposeScreen.waitForText("Time expired please try again")
        ComposeScreen.click("Retry")
        StartHarness.waitFor { mandates().size == sent + 1 }
        ComposeScreen.waitForText("Request sent upi id")
        val mandate = mandates().last()
        mandate.put("status", "MANDATE_ACTIVE")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        StartHarness.waitFor { application.optString("onboarding_status") == "E_Sign_Pending" }
        ComposeScreen.waitForText("Complete your e sign")

        // Step 7: the loan agreement's e-sign page; the farmer signs it there.
        ComposeScreen.click("Complete your e sign")
        ComposeScreen.click("Go to esign portal")
        ComposeScreen.waitForText("Complete your e sign in")
        StartHarness.waitFor { webView(screen.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("http://127.0.0.1:8765/esign/" + application.get("id"), shadowOf(webView(screen.window.decorView)).lastLoadedUrl)
        application.put("esign_status", "Successful")
        // The page's minute runs out; its sheet opens the portal again and reads the status back.
        repeat(61) { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); StartHarness.idle() }
        ComposeScreen.click("Go to esign portal", last = true)
        StartHarness.waitFor { application.optString("onboarding_status") == "Completed" }
        // The same answer opens the farmer's credit line after it marks the application completed.
        StartHarness.waitFor { backend.store().find("credit_farmers", "phone", FARMER) != null }
        val farmer = backend.store().get("credit_farmers", "phone", FARMER)
        assertEquals(55000.0, farmer.getDouble("available_credit"), 0.0)
    }

    /** The new credit line used at once: "Shop to use credit", a bag in the cart, the checkout's loan, the sale on that credit. */
    @Test
    fun theNewCreditPaysForASaleFromTheCheckout() {
        aNewFarmerIsOnboardedStepByStepUpToTheESignedCreditLine()
        ComposeScreen.click("Back")
        ComposeScreen.waitForText("Shop to use credit")
        ComposeScreen.click("Shop to use credit")
        val sales = StartHarness.open(shadowOf(screen).nextStartedActivityForResult.intent) as FarmerSalesActivity
        val products = { SaleScreens.currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView) }
        StartHarness.waitFor { SaleScreens.currentFragment(sales) is FarmerSaleProductsFragment && SaleScreens.texts(products()).contains("IFFCO DAP") }
        tap(SaleScreens.row(products(), "IFFCO DAP"))
        StartHarness.waitFor { SaleScreens.dialog(sales) != null }
        StartHarness.settle()
        val edit = SaleScreens.dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        StartHarness.idle()
        tap(edit.requireViewById<View>(R.id.done))
        StartHarness.settle()
        repeat(2) {
            tap(SaleScreens.currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
            StartHarness.settle()
        }
        // The checkout: the cart's total and the loan's limit, from the stand-in.
        StartHarness.waitFor { SaleScreens.currentFragment(sales) is SingleOnboardingCheckoutFragment }
        val application = backend.store().get("credit_applications", "phone", FARMER)
        ComposeScreen.waitForText("Rs" + application.getDouble("credit_limit"))
        assertTrue(ComposeScreen.shows("₹1,300") && ComposeScreen.shows("1 items in cart"))
        // The POS terminal app's service, which the sale's detail screen binds.
        shadowOf(screen.application).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.pelnenix.masterapp.SERVER").setPackage("com.pelnenix.masterapp"),
            ComponentName("com.pelnenix.masterapp", "com.pelnenix.masterapp.Server"), Messenger(Handler(Looper.getMainLooper()) { true }).binder)
        ComposeScreen.click("Activate credit to pay")
        StartHarness.waitFor { SaleScreens.currentFragment(sales) is FarmerTransactionDetailFragment }
        StartHarness.waitFor { SaleScreens.texts(sales.window.decorView).containsAll(listOf("IFFCO DAP 50 Kg", "₹1,300")) }
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals(application.getLong("farmer_id"), sale.getLong("farmer_id"))
        assertEquals("[{\"payment_mode\":{\"id\":7,\"name\":\"credit\",\"display_name\":\"Brilelor farmer credit\"},\"amount\":\"1300.0\"}]",
            sale.getJSONArray("payment_details").toString())
        assertEquals(55000.0 - 1300, backend.store().get("credit_farmers", "phone", FARMER).getDouble("available_credit"), 0.0)
    }

    /** A farmer with no KYC record: the OTP asked again by a call; with no address the details step does not go on. */
    @Test
    fun theOtpComesByCallAndAnEmptyAddressIsRefused() {
        ComposeScreen.click("ADD FARMER")
        ComposeScreen.waitForScreen("Verify phone number")
        ComposeScreen.click("Start")
        ComposeScreen.waitForScreen("Send otp")
        ComposeScreen.type("Enter phone", NO_KYC_FARMER)
        ComposeScreen.click("Send otp")
        ComposeScreen.waitForText("OTP sent to $NO_KYC_FARMER")
        // The SMS never comes; once the 30 s countdown (real seconds: its delay runs off the looper) ends, the OTP is asked by a call.
        StartHarness.waitFor(40) { ComposeScreen.nodes().any { it.shown() == "By call" && !it.config.contains(SemanticsProperties.Disabled) } }
        ComposeScreen.click("By call")
        ComposeScreen.waitForText("00:30")
        assertTrue(backend.requests().any { it.startsWith("POST /farmer_financing/v1/trigger-otp-ivr -> 200") })
        val otp = backend.store().get("farmer_otps", "phone", NO_KYC_FARMER)
        assertEquals("ivr", otp.getString("channel"))
        ComposeScreen.type(null, otp.getString("otp"), 1)

        // No address on record: Proceed asks for it.
        ComposeScreen.waitForScreen("Provide basic farmer details")
        ComposeScreen.click("Proceed")
        assertEquals("Please fill the complete address", ShadowToast.getTextOfLatestToast())

        // So it is picked by hand: each list from the stand-in's places, one searched; the pincode fills the levels above the village.
        pick("State", "Haryana")
        pick("District", "Panipat", select = false)
        ComposeScreen.type("Search", "kar")
        StartHarness.waitFor { !ComposeScreen.shows("Panipat") }
        pick("District", "Karnal", open = false)
        pick("Block", "Nilokheri")
        ComposeScreen.type("Pincode", "132116")
        StartHarness.waitFor { backend.requests().any { it.startsWith("GET /hyperlocal/v1/location_details?pincode=132116 -> 200") } }
        StartHarness.settle()
        pick("Village", "Taraori")
        ComposeScreen.click("Proceed")
        ComposeScreen.waitForScreen("Upload farmers pan card")
        val address = backend.store().get("credit_applications", "phone", NO_KYC_FARMER).getJSONObject("demographic_details")
        assertEquals(listOf("Haryana", "Karnal", "Nilokheri", "Taraori", "132116"),
            listOf("state", "district", "block", "village").map { address.getJSONObject(it).getString("name") } + address.getString("pincode"))
    }

    /** Opens the address field's sheet (unless open) and taps the entry in it; the field shows it. */
    private fun pick(field: String, entry: String, open: Boolean = true, select: Boolean = true) {
        // The field is disabled and may sit below the window's edge: the tap is its row's click action.
        if (open) ComposeScreen.nodes().first { it.shown().contains(field) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartHarness.waitFor { ComposeScreen.shows(entry) }
        if (!select) return
        ComposeScreen.click(entry, last = true)
        ComposeScreen.waitForText("$field $entry")
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The scanner's gallery button, and the picker's answer: a photo of the document. */
    private fun pickFromGallery(name: String) {
        ComposeScreen.click("Click Photo")
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(screen.cacheDir, name)
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 180, 120)) }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartHarness.idle()
    }

    private companion object {
        /** The farmer whose KYC record the seed holds. */
        const val FARMER = "9876501234"
        const val NO_KYC_FARMER = "9876509876"
    }
}
