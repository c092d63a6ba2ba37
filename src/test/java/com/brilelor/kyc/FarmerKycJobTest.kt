package com.brilelor.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The farmer's ID-proof KYC as a sale starts it, signed in with MainActivity open, against the backend stand-in:
 * Anita Devi, without an ID proof, gets the paddy seed with its paid cover in the sale cart, whose Proceed opens
 * the KYC with the Aadhaar to be shown; the Aadhaar chosen and photographed, the photo uploaded to the S3 stand-in
 * and read by OCR under its key, the farmer's OTP (a wrong one refused) and the CKYC check, which refuses a mistyped
 * name and keeps the corrected, approved proof; the cart's Proceed again then shows that proof.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class FarmerKycJobTest {

    /** The OTP's field: the last on screen (the details step under it may still be composed). */
    private fun enterOtp(otp: String) =
        type(null, otp, ComposeScreen.nodes().count { SemanticsActions.SetText in it.config } - 1)

    @Test
    fun anAadhaarPhotographedReadAndConfirmedByTheFarmersOtpPassesCkyc() {
        freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA)
        // The paddy seed with its paid cover in Anita Devi's cart; the cart's Proceed starts her ID-proof KYC.
        val sales = SaleScreens.insuredCart("Anita Devi", "Bayer Arize Hybrid Paddy Seed", "Crop loss cover", 1, "1200")
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        val next = shadowOf(sales).nextStartedActivity
        assertEquals(KycIdProofActivity::class.java.name, next.component!!.className)
        assertEquals(102L, next.getLongExtra("FARMER_ID", 0))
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
        // The photo goes to the app's bucket, then its key to OCR, which reads the Aadhaar.
        waitForText("567812349021")
        val asked = backend.requests()
        val put = asked.indexOfFirst { it.startsWith("PUT /s3/${StartHarness.BUCKET}/") }
        assertTrue(asked.toString(), put >= 0 && asked.indexOf("POST /digilocker/v1/farmer/102/aadhaar-ocr -> 200") > put)
        // The key: farmer/<the id the details step hands in>/<time>_<the photo's file in the cache>; the object holds its bytes.
        val key = asked[put].removePrefix("PUT /s3/${StartHarness.BUCKET}/").substringBefore(" -> ")
        assertArrayEquals(File(kyc.cacheDir, key.substringAfterLast("_")).readBytes(), StartHarness.s3Object(key))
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
        // The cart's Proceed again finds the proof approved: its details are shown, not asked for again.
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        open(shadowOf(sales).nextStartedActivity)
        waitForText("Kyc farmer id proof verified")
        assertTrue(shows("XXXXXXXX9021"))
        assertEquals(2, backend.requests().count { it.startsWith("GET /digilocker/v1/farmer/102/documents -> 200") })
    }
}
