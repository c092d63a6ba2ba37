package com.brilelor.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import ckyc.CKycCallback
import ckyc.CKycManager
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import androidx.compose.ui.semantics.SemanticsActions
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import kycsource.KycSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The farmer's ID-proof KYC, signed in with MainActivity open, against the backend stand-in: the sale cart's
 * call that starts it for a farmer without an ID proof (CKycManager.start with the Aadhaar to be shown; the cart's
 * upload is the test's), the Aadhaar chosen and photographed, read by OCR, the farmer's OTP (a wrong one refused)
 * and the CKYC check, which keeps the approved proof.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class FarmerKycJobTest {

    private val uploads = mutableListOf<String>()

    private val cart = object : CKycCallback {
        override fun uploadFile(file: File, size: Long, uploadSuccess: (String) -> Unit, uploadFailure: () -> Unit) {
            uploads += file.name
            uploadSuccess("http://127.0.0.1:8765/uploads/kyc-" + file.name)
        }
        override suspend fun logScreenView(screenName: String) = Unit
        override suspend fun getPreSignedUrl(fileName: String): String? = null
        override fun trackAnalytics(analytics: kycanalytics.KycAnalytics) = Unit
        override fun getRegisterSaleRequest(paymentModes: List<RegisterSalePaymentModeRequest>) =
            RegisterSaleRequest(orderDetails = emptyList(), totalPrice = "1300.00", paymentDetails = paymentModes)
        override fun onContinueWithoutInsurance() = Unit
        override fun getCartProducts() = listOf(5101L to "DAP 50 kg")
        override fun saleRecordSuccess() = Unit
        override fun getPaymentType(hasPndFarmer: Boolean): String? = "insurance"
    }

    /** The OTP's field: the last on screen (the details step under it may still be composed). */
    private fun enterOtp(otp: String) =
        type(null, otp, ComposeScreen.nodes().count { SemanticsActions.SetText in it.config } - 1)

    @Test
    fun anAadhaarPhotographedReadAndConfirmedByTheFarmersOtpPassesCkyc() {
        freshBackend()
        val home = open(signIn())
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        CKycManager.start(home, "Anita Devi", "9876502345", "f-102", 102L, 1300.0, "en", KycSource.FarmerSale,
            true, null, 0.0, false, cart)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(KycIdProofActivity::class.java.name, next.component!!.className)
        val kyc = open(next)
        // No ID proof yet: the proof type is asked for.
        waitForScreen("Add and continue")
        click("Adhaar card")
        click("Add and continue")
        var camera: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(kyc).nextStartedActivityForResult?.also { camera = it }?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 180, 120)) }
        shadowOf(kyc).receiveResult(camera!!.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        idle()
        // The photo is uploaded through the cart and read by OCR.
        waitForText("567812349021")
        assertEquals(1, uploads.size)
        // The name is mistyped: the registry's record does not match it.
        type("Anita Devi", "Anita Kumari")
        click("Kyc submit")
        waitForScreen("Kyc otp validation")
        waitFor { backend.store().all("kyc_otps").isNotEmpty() }
        val otp = backend.store().all("kyc_otps").single()
        assertEquals("identity_proof", otp.getString("purpose"))
        // A wrong OTP is refused.
        enterOtp(if (otp.getString("otp") == "1234") "4321" else "1234")
        waitForText("Kyc wrong otp")
        assertEquals("sent", otp.getString("status"))
        enterOtp(otp.getString("otp"))
        waitFor { otp.getString("status") == "validated" }
        click("Kyc confirm")
        // CKYC refuses the mistyped name; the proof is kept rejected and a retry is offered.
        waitForText("Kyc try again with aadhaar")
        assertTrue(shows("Kyc verification failed"))
        assertEquals("No CKYC record matches these Aadhaar details", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val proof = backend.store().all("kyc_documents").last()
        assertEquals("REJECTED", proof.getString("verification_status"))
        assertEquals("Anita Kumari", proof.getString("kyc_name"))
        // Back to the details through the OTP step: the name corrected, confirmed by a new OTP.
        click("Kyc try again with aadhaar")
        waitForScreen("Kyc otp validation")
        (kyc as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitForScreen("Anita Kumari")
        type("Anita Kumari", "Anita Devi")
        click("Kyc submit")
        waitFor { backend.store().all("kyc_otps").size == 2 }
        val again = backend.store().all("kyc_otps").last()
        waitForScreen("Kyc otp validation")
        enterOtp(again.getString("otp"))
        waitFor { again.getString("status") == "validated" }
        click("Kyc confirm")
        // The CKYC registry knows the Aadhaar's details: the proof is approved and the KYC ends.
        waitFor { kyc.isFinishing }
        assertEquals(2, backend.requests().count { it.startsWith("POST /digilocker/v1/farmer/102/ckyc -> 200") })
        assertEquals(102L, proof.getLong("farmer_id"))
        assertEquals("APPROVED", proof.getString("verification_status"))
        assertEquals("XXXXXXXX9021", proof.getString("identity_proof_number"))
        // Her next insured sale's KYC finds the proof approved: its details are shown, not asked for again.
        CKycManager.start(home, "Anita Devi", "9876502345", "f-102", 102L, 1300.0, "en", KycSource.FarmerSale,
            true, null, 0.0, false, cart)
        open(shadowOf(home).nextStartedActivity)
        waitForText("Kyc farmer id proof verified")
        assertTrue(shows("XXXXXXXX9021"))
        assertTrue(backend.requests().any { it.startsWith("GET /digilocker/v1/farmer/102/documents -> 200") })
    }
}
