/*
 * Drives the digital onboarding screens end to end under Robolectric against the harness backend.
 * Each test starts from freshBackend, signs a number in, opens the resulting activity and works
 * the Compose UI by its visible text, then checks the backend store for what was saved. Helpers
 * stand in for the system parts the UI hands off to. pickImage answers the content picker with a
 * generated JPEG, and checkout runs PaymentGatewayActivity and returns its result by hand.
 * formPost presses a web page's form button by posting to it directly. The screen field must hold
 * the activity under test before any helper reads its started activities.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Digital onboarding from the start (issue 26, J1-J3, J7): a number the shops don't know signs in and
 * lands on DigitalOnBoardingActivity, whose dashboard shows the ticket that the stand-in opens for it; each
 * document row opens its step, whose saves change the ticket's documents in the stand-in's store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalOnboardingJobsTest {
    /**
     * Set by openDashboard, by campaignTap or by the NACH test. pickImage, checkout and the web
     * view lookups all read their intents and windows from it.
     */
    private lateinit var screen: Activity

    @Before
    fun newInstall() {
        freshBackend()
        // Camera permission is granted up front so any permission check in the scanner steps
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Signs the number in: a new number's sign-in opens the onboarding dashboard. */
    private fun openDashboard(number: String = NEW_NUMBER) {
        // signIn returns the intent that sign-in started, not a running activity. open then
        // creates that activity.
        val next = signIn(number)
        assertEquals(DigitalOnBoardingActivity::class.java.name, next.component!!.className)
        assertEquals(number, next.getStringExtra("phone_number"))
        screen = open(next)
    }


    /**
     * The ticket is looked up by its mobile number, so each number reaches its own prepared
     * ticket.
     */
    private fun ticket(number: String = NEW_NUMBER): JSONObject = backend.store().get("onboarding_tickets", "mobile", number)

    private fun document(key: String, number: String = NEW_NUMBER): JSONObject {
        // A document of several (licences) holds its parts as children.
        fun all(documents: org.json.JSONArray?): List<JSONObject> = (0 until (documents?.length() ?: 0))
            .map { documents!!.getJSONObject(it) }.flatMap { listOf(it) + all(it.optJSONArray("children")) }
        // first throws if no document at any depth has the key, which fails the test with that key
        // missing.
        return all(ticket(number).getJSONArray("documents")).first { it.getString("key") == key }
    }

    @Test
    fun newNumberReachesTheDashboardOfTheTicketOpenedForIt() {
        openDashboard()
        ComposeScreen.waitForText("NACH mandate")
        assertTrue(ComposeScreen.shows("PAN card Not added"))
        assertTrue(ComposeScreen.shows("Business details Not added"))
        // Backend requests are logged as strings that begin with the method, path and status.
        assertTrue(backend.requests().any { it.startsWith("POST /onboarding/ticket -> 200") })
        assertEquals("new", ticket().getString("ticket_type"))
        // Counts only the top-level documents. Children such as single licences or cheques are not
        // included.
        assertEquals(14, ticket().getJSONArray("documents").length())
    }

    @Test
    fun panWithItsPhotoAndTheShopPhotosAreSubmitted() {
        openDashboard()
        ComposeScreen.waitForText("PAN card")
        ComposeScreen.click("PAN card")
        ComposeScreen.waitForText("PAN number")
        ComposeScreen.type("PAN number", "ABCPK1234L")
        ComposeScreen.type("Name on PAN", "Suresh Kumar")
        ComposeScreen.click("PAN card front")
        pickImage("pan.jpg")
        ComposeScreen.click("Save")
        // The dashboard row text joins the document name and its state.
        ComposeScreen.waitForText("PAN card Successfully submitted")

        ComposeScreen.click("Shop photo")
        ComposeScreen.waitForText("Shop front")
        ComposeScreen.click("Shop front")
        pickImage("front.jpg")
        // The inside photo is still missing.
        assertTrue(saveButton().config.contains(SemanticsProperties.Disabled))
        ComposeScreen.click("Inside the shop")
        pickImage("inside.jpg")
        ComposeScreen.click("Save")
        // The generic step stays open once saved (its Hidden event does nothing): back to the dashboard.
        waitFor { document("shop_photo").getString("state") == "submitted" }
        ComposeScreen.click("Back")
        ComposeScreen.waitForText("Shop photo Successfully submitted")

        val pan = document("pan_number")
        assertEquals("submitted", pan.getString("state"))
        // The PAN fields are read by position: index 0 is the number and index 1 is the name.
        assertEquals("ABCPK1234L", pan.getJSONArray("fields").getJSONObject(0).getString("value"))
        assertEquals("Suresh Kumar", pan.getJSONArray("fields").getJSONObject(1).getString("value"))
        val photos = document("shop_photo").getJSONArray("attachments")
        // Each attachment's uuid must name an upload record that is marked uploaded with type
        // image/jpg.
        for (i in 0 until photos.length()) {
            val upload = backend.store().get("uploads", "key", photos.getJSONObject(i).getString("uuid"))
            assertTrue(upload.getBoolean("uploaded"))
            assertEquals("image/jpg", upload.getString("content_type"))
        }
    }

    @Test
    fun businessTypeIsChosenAndSubmitted() {
        openDashboard()
        ComposeScreen.waitForText("Business type Not added")
        ComposeScreen.click("Business type Not added")
        ComposeScreen.waitForText("Partnership")
        ComposeScreen.click("Partnership")
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Business type Successfully submitted")
        assertEquals("submitted", document("business_type").getString("state"))
        assertEquals("partnership", document("business_type").getJSONArray("fields").getJSONObject(0).getString("value"))
    }

    @Test
    fun bankDetailsWithThePassbookAreSubmitted() {
        openDashboard()
        ComposeScreen.waitForText("Bank details")
        ComposeScreen.click("Bank details")
        ComposeScreen.waitForText("Account holder name")
        ComposeScreen.type("Account holder name", "Suresh Kumar")
        ComposeScreen.type("Account number", "123456789012")
        ComposeScreen.type("IFSC code", "SBIN0001234")
        // The account type's second radio button (Current).
        val current = ComposeScreen.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[1]
        ComposeScreen.tap(current)
        // Lets recomposition finish after the tap, before the next step looks for text.
        StartHarness.idle()
        ComposeScreen.click("Passbook or statement")
        pickImage("passbook.jpg")
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Bank details Successfully submitted")
        val bank = document("bank_details")
        // Fields become a key-to-value map. optString gives an empty string for a field that has
        // no value.
        val values = (0 until bank.getJSONArray("fields").length()).map { bank.getJSONArray("fields").getJSONObject(it) }
            .associate { it.getString("key") to it.optString("value") }
        assertEquals(mapOf("account_holder_name" to "Suresh Kumar", "account_number" to "123456789012",
            "ifsc_code" to "SBIN0001234", "bank_account_type" to "current"), values)
        assertTrue(backend.store().get("uploads", "key", bank.getJSONArray("attachments").getJSONObject(0).getString("uuid")).getBoolean("uploaded"))
    }

    @Test
    fun businessDetailsWithTheShopsPlaceAreSubmittedOnceThePincodeIsValid() {
        openDashboard()
        ComposeScreen.waitForText("Business details")
        ComposeScreen.click("Business details")
        ComposeScreen.waitForText("Shop name")
        ComposeScreen.type("Shop name", "Kumar Agro Centre")
        ComposeScreen.type("Shop address", "Main bazaar, Gharaunda")
        // Order matters: the district list follows the chosen state, and the block list follows
        // the district.
        for ((label, place) in listOf("State" to "Haryana", "District" to "Karnal", "Block" to "Nilokheri")) {
            ComposeScreen.waitForText(label)
            // The field opens its list once the list has come (a tap before does nothing).
            waitFor { openDropdown(label); ComposeScreen.shows(place) }
            ComposeScreen.click(place, last = true)
        }
        // A pincode off the field's pattern is marked on the field; nothing is sent.
        ComposeScreen.type("Pincode", "032001")
        // The request count is taken before Save, so only requests made by this Save are checked.
        val before = backend.requests().size
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Enter correct details")
        assertFalse(backend.requests().drop(before).any { it.startsWith("PATCH /onboarding/ticket-document") })
        // A refused save leaves the document pending in the store.
        assertEquals("pending", document("business_details").getString("state"))

        ComposeScreen.type("Pincode", "132001")
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Business details Successfully submitted")
        val details = document("business_details")
        val values = (0 until details.getJSONArray("fields").length()).map { details.getJSONArray("fields").getJSONObject(it) }
            .associate { it.getString("key") to it.optString("value") }
        assertEquals("Kumar Agro Centre", values["firm_name"])
        assertEquals("132001", values["pincode"])
        // The store keeps the place codes, 6, 61 and 612, not the names picked in the lists.
        assertEquals(listOf("6", "61", "612"), listOf(values["state"], values["district"], values["block"]))
    }

    /** A state changed after a district and block were picked is submitted alone: the old state's district and block don't go with it. */
    @Test
    fun businessDetailsWithTheStateChangedAreSubmittedWithoutTheOldStatesDistrictAndBlock() {
        openDashboard()
        ComposeScreen.waitForText("Business details")
        ComposeScreen.click("Business details")
        ComposeScreen.waitForText("Shop name")
        ComposeScreen.type("Shop name", "Kumar Agro Centre")
        ComposeScreen.type("Shop address", "Clock tower, Ludhiana")
        ComposeScreen.type("Pincode", "141001")
        // State is picked a second time after the district and block are already set, and the new
        // state replaces them.
        for ((label, place) in listOf("State" to "Haryana", "District" to "Karnal", "Block" to "Nilokheri", "State" to "Punjab")) {
            ComposeScreen.waitForText(label)
            waitFor { openDropdown(label); ComposeScreen.shows(place) }
            ComposeScreen.click(place, last = true)
        }
        // Punjab has no districts in the stand-in's lists: Save (enabled once that empty list has come) sends the state alone.
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Business details Successfully submitted")
        val fields = document("business_details").getJSONArray("fields").let { f -> (0 until f.length()).map(f::getJSONObject) }
        // A JSON null value reads as null here rather than as text. This shows the district and
        // block were sent empty, not left at their earlier codes.
        assertEquals(listOf("20", null, null), listOf("state", "district", "block")
            .map { key -> fields.first { it.getString("key") == key }.let { if (it.isNull("value")) null else it.getString("value") } })
    }

    @Test
    fun fertiliserLicenceWithItsCopyIsSubmittedOnceItsValidityIsPicked() {
        openDashboard()
        ComposeScreen.waitForText("Licences")
        ComposeScreen.click("Licences")
        ComposeScreen.waitForText("Fertiliser licence")
        // Adds a new licence entry; the fertiliser licence is the kind then filled in.
        ComposeScreen.click("add document")
        ComposeScreen.waitForText("Licence copy")
        ComposeScreen.click("Licence copy")
        pickImage("licence.jpg")
        ComposeScreen.type("Licence number", "FL/KNL/2291")
        // Without its validity the licence can't be saved.
        assertTrue(saveButton().config.contains(SemanticsProperties.Disabled))

        openDropdown("Valid up to")
        var picker: android.app.DatePickerDialog? = null
        // The date picker is shown as a platform dialog, not in Compose, so it is found among the
        // dialogs that have been shown.
        waitFor { picker = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<android.app.DatePickerDialog>().lastOrNull(); picker != null }
        // updateDate takes a zero-based month, so 2 here is the third month.
        picker!!.updateDate(2028, 2, 31)
        tap(picker!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        ComposeScreen.waitForText("Valid up to 31/03/2028")
        // last = true presses the last Save in node order. Both the licence list and the open
        // licence entry show one.
        ComposeScreen.click("Save", last = true)
        // Waits on the child licence itself, then checks that its parent licence document was
        // marked submitted too.
        waitFor { document("fertilizer_license").getString("state") == "submitted" }
        // The list read again: the licence's row, and the licences done on the ticket.
        ComposeScreen.waitForText("Successfully submitted")
        assertEquals("submitted", document("license").getString("state"))
        val licence = document("fertilizer_license")
        val values = (0 until licence.getJSONArray("fields").length()).map { licence.getJSONArray("fields").getJSONObject(it) }
            .associate { it.getString("key") to it.optString("value") }
        assertEquals("FL/KNL/2291", values["license_number"])
        // The validity goes as the epoch seconds of that day's start on the device.
        assertEquals(java.text.SimpleDateFormat("dd/MM/yyyy").parse("31/03/2028")!!.time / 1000, values["expiry_date"]!!.toLong())
        assertTrue(backend.store().get("uploads", "key", licence.getJSONArray("attachments").getJSONObject(0).getString("uuid")).getBoolean("uploaded"))
    }

    @Test
    fun gstinRegisteredOnThePanIsChosenAndSubmittedWithTheConsent() {
        openDashboard()
        ComposeScreen.waitForText("PAN card")
        ComposeScreen.click("PAN card")
        ComposeScreen.waitForText("PAN number")
        ComposeScreen.type("PAN number", "ABCPK1234L")
        ComposeScreen.type("Name on PAN", "Suresh Kumar")
        ComposeScreen.click("PAN card front")
        pickImage("pan.jpg")
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("PAN card Successfully submitted")

        // The GSTINs registered on that PAN, the inactive one marked.
        ComposeScreen.click("GST certificate")
        ComposeScreen.waitForText("06ABCPK1234L1Z5 Kumar Agro Centre")
        assertTrue(ComposeScreen.shows("03ABCPK1234L1Z9 Kumar Traders"))
        assertTrue(ComposeScreen.shows("Inactive gst"))
        // Taps the active GSTIN's row, which brings up the consent text.
        ComposeScreen.click("06ABCPK1234L1Z5")
        ComposeScreen.waitForText("I confirm that the chosen GSTIN is my shop's and is active")
        // Without the consent nothing can be saved.
        assertTrue(saveButton().config.contains(SemanticsProperties.Disabled))
        clickCheckbox()
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("GST certificate Successfully submitted")
        val gst = document("gstin")
        assertEquals("06ABCPK1234L1Z5", gst.getJSONArray("fields").getJSONObject(0).getString("value"))
        // Meta values are kept as their JSON types, so consent compares as the Boolean true.
        val meta = (0 until gst.getJSONArray("meta_data").length()).map { gst.getJSONArray("meta_data").getJSONObject(it) }
            .associate { it.getString("key") to it.get("value") }
        assertEquals(true, meta["consent"])
        assertEquals("I confirm that the chosen GSTIN is my shop's and is active", meta["consent_message"])
    }

    @Test
    fun twoBlankChequesArePhotographedNumberedAndSubmitted() {
        openDashboard()
        ComposeScreen.waitForText("Blank cheques")
        ComposeScreen.click("Blank cheques")
        // Waits for the second cheque's label so both rows are composed before any typing.
        ComposeScreen.waitForText("Photo of cheque 2")
        ComposeScreen.click("Photo of cheque 1")
        pickImage("cheque1.jpg")
        // Types with no label; the last argument picks the cheque's number field by position, 0
        // for the first cheque and 1 for the second.
        ComposeScreen.type(null, "004711", 0)
        // The second cheque still lacks its photo and number.
        assertTrue(saveButton().config.contains(SemanticsProperties.Disabled))
        ComposeScreen.click("Photo of cheque 2")
        pickImage("cheque2.jpg")
        // The first cheque's number again: Save tells the user, who stays to correct it.
        ComposeScreen.type(null, "004711", 1)
        ComposeScreen.click("Save")
        // The duplicate number is reported only by a toast, so the test polls the latest toast
        // text.
        waitFor { ShadowToast.getTextOfLatestToast() == "Cheque no should be unique" }
        // The step must stay open so the user can correct the number.
        assertFalse(screen.isFinishing)
        ComposeScreen.type(null, "004712", 1)
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Blank cheques Successfully submitted")
        for ((n, number) in listOf(1 to "004711", 2 to "004712")) {
            // Cheques are numbered from 1, so cheque n is child n - 1 of the blank cheque
            // document.
            val cheque = document("blank_cheque").getJSONArray("children").getJSONObject(n - 1)
            assertEquals("submitted", cheque.getString("state"))
            assertEquals(number, cheque.getJSONArray("fields").getJSONObject(0).getString("value"))
            assertTrue(backend.store().get("uploads", "key", cheque.getJSONArray("attachments").getJSONObject(0).getString("uuid")).getBoolean("uploaded"))
        }
    }

    @Test
    fun licenceSentBackForRectificationIsUploadedAgain() {
        // This number's ticket comes back with review issues on the fertiliser licence.
        openDashboard(REVIEWED_NUMBER)
        ComposeScreen.waitForText("Issues found")
        assertTrue(ComposeScreen.shows("The fertiliser licence copy is not readable. Upload a clear photo"))
        ComposeScreen.click("Licences")
        ComposeScreen.waitForText("Pesticide licence")
        // The licences list shows the failed licence next to one that is verified.
        assertTrue(ComposeScreen.shows("Verification failed") && ComposeScreen.shows("Kyc document verified"))
        ComposeScreen.click("Edit")
        ComposeScreen.waitForText("Licence copy")
        ComposeScreen.click("Licence copy")
        pickImage("licence.jpg")
        ComposeScreen.click("Save", last = true)
        // The child licence is polled because the save returns before the list is read again.
        waitFor { document("fertilizer_license", REVIEWED_NUMBER).getString("state") == "submitted" }
        ComposeScreen.waitForText("Successfully submitted")
        assertEquals("submitted", document("license", REVIEWED_NUMBER).getString("state"))
        // The licence number entered earlier survives the new upload, which replaced only the
        // copy.
        assertEquals("FL/KNL/2291", document("fertilizer_license", REVIEWED_NUMBER).getJSONArray("fields").getJSONObject(0).getString("value"))
    }

    /**
     * The last node in composition order whose text contains Save. This is the button of the
     * topmost step when several are composed.
     */
    private fun saveButton() = with(ComposeScreen) { nodes().last { it.shown().contains("Save") } }

    /**
     * Taps the overlay that takes a dropdown field's taps (the field under it only takes focus): the blank
     * clickable node composed right after the field (a field scrolled out of view has no bounds to match by).
     */
    private fun openDropdown(label: String) = with(ComposeScreen) {
        val all = nodes()
        // indexOfLast finds the field itself rather than an earlier text that also contains the
        // label. The search then looks only at nodes after it, and first throws if no blank
        // clickable node follows.
        val field = all.indexOfLast { it.shown().contains(label) }
        val overlay = all.drop(field + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shown().isBlank() }
        tap(overlay)
        StartHarness.idle()
    }


    @Test
    fun lowercasePanIsRefusedBeforeAnythingIsSent() {
        openDashboard()
        ComposeScreen.waitForText("PAN card")
        ComposeScreen.click("PAN card")
        ComposeScreen.waitForText("PAN number")
        ComposeScreen.type("PAN number", "abcpk1234l")
        ComposeScreen.type("Name on PAN", "Suresh Kumar")
        ComposeScreen.click("PAN card front")
        pickImage("pan.jpg")
        // The request count is taken before Save, so only requests made by this Save are checked.
        val before = backend.requests().size
        ComposeScreen.click("Save")
        ComposeScreen.waitForText("Capital letters only")
        // Neither the document update nor the request for an upload path may be sent after a
        // lowercase PAN.
        assertFalse(backend.requests().drop(before).any { it.startsWith("PATCH /onboarding/ticket-document") || it.startsWith("GET /s3-upload-path") })
        assertEquals("pending", document("pan_number").getString("state"))
    }

    @Test
    fun aadhaarIsReadFromItsPhotosThenVerifiedByTheOtpSentForIt() {
        openDashboard()
        ComposeScreen.waitForText("Aadhaar e-KYC")
        ComposeScreen.click("Aadhaar e-KYC")
        ComposeScreen.waitForText("Aadhaar front")
        ComposeScreen.click("Aadhaar front")
        // The printed text is written after the JPEG bytes, so the file still decodes as an image
        // and also carries the text.
        pickImage("front.jpg", printed = "GOVERNMENT OF INDIA 2345 6789 0123")
        ComposeScreen.click("Aadhaar back")
        pickImage("back.jpg")
        ComposeScreen.waitForText("2345 6789 0123")
        clickCheckbox()
        ComposeScreen.click("Verify and proceed")
        ComposeScreen.waitForText("Submit otp")
        // Exactly one OTP record is expected after the send.
        val sent = backend.store().one("aadhaar_otps")
        assertEquals("9876500001", sent.getString("mobile"))

        // Adds 1 modulo one million and pads to six digits, so the OTP is always different. For
        // example, 123456 gives 123457 and 999999 gives 000000.
        val wrong = ((sent.getString("otp").toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        typeOtp(wrong)
        ComposeScreen.click("Submit otp")
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("Invalid OTP") == true }
        // A rejected OTP leaves the Aadhaar document pending.
        assertEquals("pending", document("aadhaar").getString("state"))

        typeOtp(sent.getString("otp"))
        ComposeScreen.click("Submit otp")
        ComposeScreen.waitForText("Aadhaar e-KYC Kyc document verified")
        assertEquals("verified", document("aadhaar").getString("state"))
        assertTrue(sent.getBoolean("used"))
    }

    @Test
    fun securityDepositIsPaidThroughTheGatewayAfterACancelledTry() {
        // Signs in with the harness's default number; the deposit screen opens from the "sd"
        // campaign, not from the dashboard.
        signIn()
        screen = StartHarness.campaignTap("sd")
        ComposeScreen.waitForText("Ten thousand rupees only")
        ComposeScreen.click("Select payment method")
        // The first try is cancelled at the gateway, which must record a failed session and show
        // the failure.
        checkout("cancel")
        ComposeScreen.waitForText("Payment failed")
        assertEquals("failed", backend.store().one("pg_sessions").getString("status"))

        // Left pending at the gateway: the deposit waits, with no retry but the dashboard and the toll-free line.
        ComposeScreen.click("Retry")
        // The retry leaves the payment pending.
        checkout("pending")
        ComposeScreen.waitForText("Payment pending")
        assertTrue(ComposeScreen.shows("Toll Free") && !ComposeScreen.shows("Retry"))
        // The pending status sits on the latest session, not on the cancelled one.
        assertEquals("pending", backend.store().all("pg_sessions").last().getString("status"))
        // The deposit document is pending too, on the ticket of the dealer's phone.
        assertEquals("pending", document("security_deposit", StartHarness.dealerPhone()).getString("state"))
        ComposeScreen.click("Go to dashboard")
        waitFor { screen.isFinishing }
        // Opened again, the deposit's document tells that the payment is pending: nothing to pay twice.
        screen = StartHarness.campaignTap("sd")
        ComposeScreen.waitForText("Payment pending")
        assertTrue(!ComposeScreen.shows("Select payment method"))
        // The payment service then settles it; opened again, the deposit is paid.
        val session = backend.store().all("pg_sessions").last()
        // Settles the session the way the payment service would, by posting success to the pay
        // endpoint for its reference id. A 200 answer is required.
        assertEquals(200, (URL("${AppPreference.getString(AppPreference.BaseUrl)}pg/${session.getString("reference_id")}/pay?outcome=success").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode)
        ComposeScreen.click("Go to dashboard")
        waitFor { screen.isFinishing }
        screen = StartHarness.campaignTap("sd")
        ComposeScreen.waitForText("Payment successfull")
        assertEquals("security_deposit", session.getString("entity_type"))
        assertEquals(DEALER_TICKET, session.getString("entity_id"))
        assertEquals(10000.0, session.getDouble("amount"), 0.0)
        // Two sessions exist: the cancelled one and the one that ended up paid. Reopening the
        // screen started none.
        assertEquals(2, backend.store().all("pg_sessions").size)
    }

    @Test
    fun lenderCreditOfferOpensAndIsAccepted() {
        // This number's ticket already holds a credit offer, which opens the credit selection
        // without a tap.
        openDashboard(OFFERED_NUMBER)
        // The ticket's offer opens the credit selection by itself (the dashboard's SubmitAmount event).
        ComposeScreen.waitForText("Credit avail message ₹150,000")
        ComposeScreen.waitForText("Accept n continue")
        ComposeScreen.click("Accept n continue")
        // The stand-in's ticket holds the accept, and the selection closes on its answer (the dashboard's loan
        // agreement row may show before either).
        waitFor { ticket(OFFERED_NUMBER).getJSONObject("avail_credit").opt("accepted") == true }
        waitFor { !ComposeScreen.shows("Accept n continue") }
        ComposeScreen.waitForText("Loan agreement")
    }

    @Test
    fun companyAgreementIsSignedOnTheSigningPageThenReadBackVerified() {
        openDashboard()
        ComposeScreen.waitForText("Agreement with the company")
        ComposeScreen.click("Agreement with the company")
        var webView: WebView? = null
        // Searches the window again on each poll until a web view has loaded a URL. While there is
        // none, return@waitFor false keeps waiting.
        waitFor { webView = webViewIn(screen.window.decorView); shadowOf(webView ?: return@waitFor false).lastLoadedUrl != null }
        val session = backend.store().one("esign_sessions")
        assertEquals("open", session.getString("status"))
        assertEquals("pending", document("gapl_agreement").getString("state"))

        // The signer's Sign on the stand-in's page, then the page it goes on to, as the web view reports it.
        val next = formPost(shadowOf(webView).lastLoadedUrl + "/sign")
        shadowOf(webView).webViewClient.onPageFinished(webView, next)
        ComposeScreen.waitForText("Agreement with the company Kyc document verified")
        assertEquals("signed", session.getString("status"))
        assertEquals("verified", document("gapl_agreement").getString("state"))
    }

    @Test
    fun loanAgreementIsSignedOnTheLendersPageOnceTheCreditIsAccepted() {
        openDashboard(OFFERED_NUMBER)
        ComposeScreen.waitForText("Accept n continue")
        ComposeScreen.click("Accept n continue")
        waitFor { !ComposeScreen.shows("Accept n continue") }
        ComposeScreen.waitForScreen("Loan agreement")
        ComposeScreen.click("Loan agreement")
        signingPage()
        val session = backend.store().one("esign_sessions")
        assertEquals("loan_agreement", session.getString("document_key"))

        // Said to be signed before it is: the status read back is still pending.
        confirmSigned()
        ComposeScreen.waitForScreen("Loan agreement")
        assertEquals("pending", document("loan_agreement", OFFERED_NUMBER).getString("state"))

        ComposeScreen.click("Loan agreement")
        // Posts the sign button of the page the web view has just loaded.
        formPost(shadowOf(signingPage()).lastLoadedUrl + "/sign")
        confirmSigned()
        ComposeScreen.waitForText("Loan agreement Kyc document verified")
        assertEquals("signed", session.getString("status"))
        assertEquals("verified", document("loan_agreement", OFFERED_NUMBER).getString("state"))
    }

    @Test
    fun nachFormIsDownloadedThenSignedAndUploadedOnTheBanksPage() {
        // The activity is built by its controller so the test can later run it through its
        // lifecycle.
        val dashboard = Robolectric.buildActivity(DigitalOnBoardingActivity::class.java, signIn(NEW_NUMBER)).setup()
        screen = dashboard.get()
        StartHarness.idle()
        ComposeScreen.waitForText("NACH mandate")
        ComposeScreen.click("NACH mandate")
        ComposeScreen.waitForText("E-mandate")
        ComposeScreen.click("Sign the mandate on paper")
        ComposeScreen.click("Download nach form")
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        waitFor { shadowOf(downloads).requestCount == 1 }
        // The download id is not known, so ids 0 to 3 are tried. firstNotNullOf throws if none of
        // them holds a request.
        val form = (0L..3L).firstNotNullOf { shadowOf(downloads).getRequest(it) }
        // The form URL must end in /nach/<ticket id>/form.pdf for this ticket.
        assertTrue(shadowOf(form).uri.toString().endsWith("/nach/" + ticket().getString("id") + "/form.pdf"))

        ComposeScreen.click("Upload signed nach form")
        var page: Intent? = null
        // Polls the activities that were started until the browser view intent for the bank's page
        // appears.
        waitFor { page = shadowOf(screen).nextStartedActivity; page?.action == Intent.ACTION_VIEW }
        val mandate = backend.store().one("esign_sessions")
        assertEquals("physical", mandate.getString("auth_mode"))
        assertEquals("open", mandate.getString("status"))
        // The signed form handed in on the bank's page in the browser; back in the app the dashboard reads the mandate's state again.
        formPost(page!!.dataString + "/sign")
        // Cycles the dashboard through stop and restart so it reads the mandate's state again when
        // it resumes.
        dashboard.pause().stop().restart().start().resume()
        StartHarness.idle()
        ComposeScreen.waitForText("NACH mandate Successfully submitted")
        assertEquals("submitted", document("nach_details").getString("state"))
        assertEquals("signed", mandate.getString("status"))
    }

    /** The signing page that the agreement's web view loads. */
    private fun signingPage(): WebView {
        var webView: WebView? = null
        // Waits for a web view whose last loaded URL contains /esign/, which is the signing page
        // rather than an earlier one.
        waitFor { webView = webViewIn(screen.window.decorView); shadowOf(webView ?: return@waitFor false).lastLoadedUrl?.contains("/esign/") == true }
        return webView!!
    }

    /** The agreement's status button, then the popup's confirming button (the text under it, Cancel, closes it). */
    private fun confirmSigned() {
        ComposeScreen.click("Esigning completed")
        ComposeScreen.waitForText("Esigning confirmation")
        ComposeScreen.click("Esigning status popup button text")
    }

    /**
     * Walks the view tree level by level. generateSequence stops once a level has no children,
     * because ifEmpty returns null.
     */
    private fun webViewIn(root: android.view.View): WebView? = generateSequence(listOf(root)) { views ->
        views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().filterIsInstance<WebView>().firstOrNull()

    /** Posts a stand-in page's form (its button); the URL the answer's refresh goes on to. */
    private fun formPost(url: String): String {
        val post = URL(url).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        return Regex("url=([^']+)").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
    }

    /**
     * The gateway opened on the stand-in's checkout page; the payer's button there (pay or cancel) as the
     * page's form posts it, and the page it then goes to, as the web view reports it to the gateway.
     */
    private fun checkout(button: String) {
        var request: Intent? = null
        waitFor {
            // Each read consumes one started activity, so polling goes on until the gateway's
            // intent comes up.
            request = shadowOf(screen).nextStartedActivityForResult?.intent
            request?.component?.className == PaymentGatewayActivity::class.java.name
        }
        val controller = Robolectric.buildActivity(PaymentGatewayActivity::class.java, request).setup()
        val gateway = controller.get()
        val webView = webViewIn(gateway.window.decorView)!!
        val page = shadowOf(webView).lastLoadedUrl
        // Pending is the payment service's own answer, not a button of the page.
        val next = if (button != "pending") formPost("$page/$button") else page.replace("checkout", "pending").also {
            assertEquals(200, (URL(page.replace("checkout", "pay?outcome=pending")).openConnection() as HttpURLConnection)
                .apply { requestMethod = "POST" }.responseCode)
        }
        shadowOf(webView).webViewClient.onPageFinished(webView, next)
        waitFor { gateway.isFinishing }
        // The gateway is closed, then its result code and intent are delivered to the screen by
        // hand, as its launcher would receive them.
        controller.pause().stop().destroy()
        shadowOf(screen).receiveResult(request, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        StartHarness.idle()
    }

    private fun clickCheckbox() {
        // The first node with a toggleable state is taken as the consent checkbox.
        val box = ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        ComposeScreen.tap(box)
        StartHarness.idle()
    }

    private fun typeOtp(otp: String) {
        // The last node that accepts text is taken as the OTP field. Its SetText action is called
        // directly instead of typing.
        val field = ComposeScreen.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(otp))
        StartHarness.idle()
    }

    /** The scanner's gallery button, then the photo picked in the system's content picker (with the text printed on it, if any). */
    private fun pickImage(name: String, printed: String? = null) {
        ComposeScreen.waitForText("Click Photo")
        ComposeScreen.click("Click Photo")
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        // A checkerboard pattern: a pixel is black when x + y is even and white otherwise.
        for (x in 0 until 60) for (y in 0 until 40) photo.setPixel(x, y, if ((x + y) % 2 == 0) Color.BLACK else Color.WHITE)
        file.outputStream().use {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, it)
            if (printed != null) it.write(printed.toByteArray())
        }
        // The file's URI is returned as the picker result for the intent that was read from the
        // screen.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartHarness.idle()
    }

    private companion object {
        /**
         * Each number reaches a different prepared ticket: a new one, one with a credit offer, and
         * one sent back for review.
         */
        const val NEW_NUMBER = "9876500001"
        const val OFFERED_NUMBER = "9876500002"
        const val REVIEWED_NUMBER = "9876500003"
        /**
         * The entity id expected on the security deposit's payment session.
         */
        const val DEALER_TICKET = "4902"
    }
}
