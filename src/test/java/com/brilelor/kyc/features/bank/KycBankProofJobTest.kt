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
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.settle
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * The farmer's bank KYC (KycBankProofActivity), started as its launcher outside this code (the React bundle) starts
 * it: signed in against the backend stand-in, an explicit Intent with the farmer's extras and the MASTER_DATA_TYPE
 * that FarmerKycViewModel reads. The bank document's master data and the farmer's accounts come from the stand-in;
 * a farmer without an account is sent to the bank form, whose account numbers are entered, passbook photographed and
 * IFSC code looked up (KycService.getBankBranchDetails, the stand-in's IFSC lookup) for the bank and branch that
 * enable Submit. The job ends at Submit: KycDocumentUploader's state is Initial (no code sets Empty, the path that
 * would first POST the account), so Submit uploads the passbook through the sale cart's callback (CKycManager.callback),
 * which only the cart's CKycManager.start sets; launched as here there is none, so the upload fails at once and the
 * form comes back with nothing sent. The OTP step, which follows the upload, and the penny drop, which no code opens,
 * are not reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class KycBankProofJobTest {

    /** The passbook box's one tap target: its camera icon, or once photographed, the preview's remove cross. */
    private fun passbookTarget() = ComposeScreen.nodes().singleOrNull {
        it.config.getOrNull(SemanticsProperties.Role) == Role.Image && SemanticsActions.OnClick in it.config
    }

    private fun submit() = ComposeScreen.nodes().single { it.shown() == "Kyc submit" }

    @Test
    fun aFarmerWithoutAnAccountFillsTheBankFormUpToThePassbookUpload() {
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
        // Submit's passbook upload has no cart to go through: the form comes back and nothing reaches the stand-in.
        val asked = backend.requests()
        click("Kyc submit")
        waitForScreen("Farmer kyc please fill out bank details")
        assertFalse(submit().config.contains(SemanticsProperties.Disabled))
        assertEquals(asked, backend.requests())
        assertEquals(0, backend.store().all("kyc_bank_accounts").count { it.getLong("farmer_id") == 103L })
        assertTrue(backend.store().all("kyc_otps").isEmpty())
    }

    /**
     * An IFSC code that the lookup does not know (its 404) fills no bank and branch, so Submit can't be enabled; the
     * form shows no message of it (AddBankDetailsViewModel ignores the failed lookup), only of a malformed code.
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
}
