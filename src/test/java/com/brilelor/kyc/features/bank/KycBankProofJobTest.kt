package com.brilelor.kyc.features.bank

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shown
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.settle
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The farmer's bank KYC (KycBankProofActivity), started as its launcher outside this code (the React bundle) starts
 * it: signed in against the backend stand-in, an explicit Intent with the farmer's extras and the MASTER_DATA_TYPE
 * that FarmerKycViewModel reads. The bank document's master data and the farmer's accounts come from the stand-in;
 * a farmer without an account is sent to the bank form, whose account numbers are entered, passbook photographed and
 * IFSC code looked up (KycService.getBankBranchDetails, the stand-in's IFSC lookup) for the bank and branch that
 * enable Submit. KycDocumentUploader's state is Initial (no code sets Empty, the path that would first POST the account),
 * so Submit uploads the passbook itself (AmazonS3Uploader, keyed by the farmer's id: the S3 stand-in) and hands the
 * records to the OTP screen (BankDetailsOtpScreen), whose opening sends the farmer a bank_account OTP. With the farmer's
 * OTP validated, Confirm posts the account with the OTP's hash and then its passbook's key; the flow comes back to its
 * entry, which lists the account. The penny drop, which no code opens, is not reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class KycBankProofJobTest {

    /** The passbook box's one tap target: its camera icon, or once photographed, the preview's remove cross. */
    private fun passbookTarget() = ComposeScreen.nodes().singleOrNull {
        it.config.getOrNull(SemanticsProperties.Role) == Role.Image && SemanticsActions.OnClick in it.config
    }

    @Test
    fun aFarmerWithoutAnAccountAddsOneWithItsPassbookConfirmedByHisOtp() {
        freshBackend()
        val home = open(signIn())
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        val kyc = open(Intent(home, KycBankProofActivity::class.java).putExtra("FARMER_ID", 103L)
            .putExtra("NAME", "Baldev Singh").putExtra("NUMBER", "9876503456").putExtra("FARMER_AUTH_ID", "f-103")
            .putExtra("MASTER_DATA_TYPE", "bank_document_type"))
        // Baldev Singh has no bank account yet: the entry opens the bank form for him.
        waitForScreen("Farmer kyc please fill out bank details")
        assertTrue(shows("Farmer kyc bank account should belong to farmer Baldev Singh"))
        assertTrue(shows("Kyc document pending"))
        assertTrue(backend.requests().any { it.startsWith("GET /digilocker/v1/master-data?data_type=bank_document_type -> 200") })
        assertTrue(backend.requests().any { it.startsWith("GET /digilocker/v1/farmer/103/documents -> 200") })
        // The sample passbook is the master data's.
        click("View sample")
        val sample = URL(backend.store().get("kyc_document_types", "id", 2).getString("sample_image")).path
        waitFor { backend.requests().any { it.startsWith("GET $sample ") } }
        click("Close")
        type("Farmer kyc account number", "123456789012")
        type("Farmer kyc confirm account number", "123456789013")
        assertTrue(shows("Farmer kyc confirm account number does not match"))
        type("Farmer kyc confirm account number", "123456789012")
        assertFalse(shows("Farmer kyc confirm account number does not match"))
        // The passbook photographed: the camera's picture comes back as the form's preview.
        val camera = passbookTarget()!!.boundsInRoot
        passbookTarget()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        var shot: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(kyc).nextStartedActivityForResult?.also { shot = it }?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 180, 120)) }
        shadowOf(kyc).receiveResult(shot!!.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitForScreen("Farmer kyc please fill out bank details")
        waitFor { (passbookTarget()?.boundsInRoot?.left ?: 0f) > camera.right }
        // The IFSC code's bank and branch, from the lookup, enable Submit.
        type("Farmer kyc ifsc code", "HDFC0002156")
        waitForText("HDFC Bank NILOKHERI")
        assertTrue(backend.requests().contains("GET /ifsc/HDFC0002156 -> 200"))
        // Submit: the passbook (the camera's picture, compressed into the cache) goes to the S3 stand-in, then the OTP
        // screen opens and its opening sends the farmer an OTP for the bank account.
        val asked = backend.requests().size
        click("Kyc submit")
        waitForScreen("Kyc otp validation")
        assertTrue(shows("Otp sent to Baldev Singh On phone number(9876503456)"))
        waitFor { backend.store().all("kyc_otps").isNotEmpty() }
        val otp = backend.store().all("kyc_otps").single()
        assertEquals(listOf(103L, "bank_account", "sent"), listOf(otp.getLong("farmer_id"), otp.getString("purpose"), otp.getString("status")))
        // A wrong OTP is refused; the farmer's own is validated and enables Confirm.
        type(null, if (otp.getString("otp") == "1111") "2222" else "1111")
        waitForText("Kyc wrong otp")
        type(null, otp.getString("otp"))
        waitFor { backend.requests().contains("POST /digilocker/v1/kyc-otp/action/validate -> 200") }
        // Confirm stores the account (with the OTP's hash), then its passbook under the S3 key; the flow comes back to
        // its entry, which reloads the farmer's accounts and lists the new one.
        click("Kyc confirm")
        waitForScreen("Kyc add another bank details")
        waitFor { backend.requests().count { it == "GET /digilocker/v1/farmer/103/documents -> 200" } == 2 }
        waitForText("HDFC Bank, NILOKHERI")
        assertTrue(shows("123456789012"))
        val account = backend.store().all("kyc_bank_accounts").single { it.getLong("farmer_id") == 103L }
        assertEquals(listOf("123456789012", "HDFC0002156", "Baldev Singh", "DOCUMENT_SUBMITTED"), listOf(account.getString("account_number"),
            account.getString("ifsc_code"), account.getString("account_holder_name"), account.getString("verification_status")))
        assertEquals("HDFC Bank", account.getJSONObject("bank_ifsc_detail").getString("bank_name"))
        val passbook = account.getJSONArray("details").getJSONObject(0)
        assertEquals(2, passbook.getInt("bank_document_type"))
        // The key names the farmer and the compressed photo's file in the cache (farmer/103/<time>_<file>), whose bytes
        // the bucket holds.
        val key = passbook.getString("front_url")
        assertTrue(key.startsWith("farmer/103/"))
        assertArrayEquals(File(kyc.cacheDir, key.substringAfter("_")).readBytes(), StartHarness.s3Object(key))
        assertEquals("used", backend.store().all("kyc_otps").single().getString("status"))
        assertEquals(listOf("PUT /s3/brilelor2-documents/$key -> 200", "POST /digilocker/v1/kyc-otp/action/generate -> 200",
            "POST /digilocker/v1/kyc-otp/action/validate -> 400", "POST /digilocker/v1/kyc-otp/action/validate -> 200",
            "POST /digilocker/v2/farmer/103/user-bank-account -> 200",
            "POST /digilocker/v1/farmer/103/user-bank-account/${account.getLong("id")}/details -> 200",
            "GET /digilocker/v1/master-data?data_type=bank_document_type -> 200", "GET /digilocker/v1/farmer/103/documents -> 200"),
            backend.requests().drop(asked).filter { it.startsWith("PUT ") || it.contains(" /digilocker/") })
    }

    /**
     * An IFSC code that the lookup does not know (its 404) fills no bank and branch, so Submit can't be enabled; the
     * form shows no message of it (AddBankDetailsViewModel only clears the bank and branch), only of a malformed code.
     */
    @Test
    fun anIfscCodeThatTheLookupDoesNotKnowFillsNoBankOrBranch() {
        freshBackend()
        val home = open(signIn())
        open(Intent(home, KycBankProofActivity::class.java).putExtra("FARMER_ID", 103L)
            .putExtra("NAME", "Baldev Singh").putExtra("NUMBER", "9876503456").putExtra("FARMER_AUTH_ID", "f-103")
            .putExtra("MASTER_DATA_TYPE", "bank_document_type"))
        waitForScreen("Farmer kyc please fill out bank details")
        type("Farmer kyc ifsc code", "HDFC000999")
        waitForText("Farmer kyc invalid ifsc code")
        type("Farmer kyc ifsc code", "HDFC0009999")
        waitFor { backend.requests().contains("GET /ifsc/HDFC0009999 -> 404") }
        settle()
        assertFalse(shows("Farmer kyc invalid ifsc code"))
        assertFalse(shows("HDFC Bank"))
        assertTrue(backend.requests().none { it.startsWith("POST /digilocker") })
        assertEquals(0, backend.store().all("kyc_bank_accounts").count { it.getLong("farmer_id") == 103L })
    }

    /**
     * An IFSC code typed in lowercase is taken in capitals: it is not called invalid, and its lookup fills the bank
     * and branch that Submit needs.
     */
    @Test
    fun anIfscCodeTypedInLowercaseIsLookedUpInCapitals() {
        freshBackend()
        val home = open(signIn())
        open(Intent(home, KycBankProofActivity::class.java).putExtra("FARMER_ID", 103L)
            .putExtra("NAME", "Baldev Singh").putExtra("NUMBER", "9876503456").putExtra("FARMER_AUTH_ID", "f-103")
            .putExtra("MASTER_DATA_TYPE", "bank_document_type"))
        waitForScreen("Farmer kyc please fill out bank details")
        type("Farmer kyc ifsc code", "hdfc0002156")
        waitForText("HDFC Bank NILOKHERI")
        assertTrue(shows("HDFC0002156"))
        assertFalse(shows("Farmer kyc invalid ifsc code"))
        assertTrue(backend.requests().contains("GET /ifsc/HDFC0002156 -> 200"))
    }

    /**
     * A rejected account opened again from the entry carries the passbook photo already on file: with its number
     * entered again, Submit hands that photo on (no new one taken or uploaded), and with the farmer's OTP the account is
     * stored with it.
     */
    @Test
    fun aRejectedAccountIsSubmittedAgainWithThePassbookOnFile() {
        freshBackend()
        val rejected = backend.store().get("kyc_bank_accounts", "id", 21).put("verification_status", "REJECTED")
        val onFile = rejected.getJSONArray("details").getJSONObject(0).getString("front_url")
        val home = open(signIn())
        open(Intent(home, KycBankProofActivity::class.java).putExtra("FARMER_ID", 101L)
            .putExtra("NAME", "Suresh Yadav").putExtra("NUMBER", "9876501234").putExtra("FARMER_AUTH_ID", "f-101")
            .putExtra("MASTER_DATA_TYPE", "bank_document_type"))
        waitForText("Punjab National Bank, GHARAUNDA")
        click("Punjab National Bank, GHARAUNDA")
        waitForScreen("Farmer kyc please fill out bank details")
        // The IFSC code on file is looked up again for its bank and branch.
        waitForText("Punjab National Bank GHARAUNDA")
        type("Farmer kyc account number", "5012344321")
        type("Farmer kyc confirm account number", "5012344321")
        click("Kyc submit")
        waitForScreen("Kyc otp validation")
        waitFor { backend.store().all("kyc_otps").isNotEmpty() }
        type(null, backend.store().all("kyc_otps").single().getString("otp"))
        waitFor { backend.requests().contains("POST /digilocker/v1/kyc-otp/action/validate -> 200") }
        click("Kyc confirm")
        waitForScreen("Kyc add another bank details")
        val account = backend.store().all("kyc_bank_accounts").last { it.getLong("farmer_id") == 101L }
        assertEquals("5012344321", account.getString("account_number"))
        assertEquals(onFile, account.getJSONArray("details").getJSONObject(0).getString("front_url"))
        assertTrue(backend.requests().none { it.startsWith("PUT ") })
    }
}
