package com.pellavio.app.brilelor2.belvira

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.crop
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDetailBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J8: a farmer's insurance KYC status from their account (the farmer list's link 'fl', the farmer's row, the
 * account's KYC button): the identity proof and the bank account with the states the stand-in keeps for them, and the
 * forms its rows open, through to their results: the photo picked and cropped (uCrop's screen), uploaded to the S3
 * stand-in with the AWS mobile client's Cognito credentials, and the document, confirmed by the farmer's OTP, stored by
 * the stand-in with the photo's key; the bank form's IFSC code is looked up (the IFSC stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BelviRaKycJobTest {
    @Before
    fun newInstall() {
        freshBackend()
    }

    @Test
    fun farmersKycStatusOpensFromTheirAccount() {
        kycStatus()
        ComposeScreen.waitForText("Kyc document verified")
        assertTrue(ComposeScreen.shows("Bank verification"))
        assertTrue(ComposeScreen.shows("Kyc document submitted bank"))
        assertTrue(backend.requests().any { it.matches(Regex("GET .*/digilocker/v2/farmer/101/details -> 200.*")) })
    }

    /**
     * The ID-proof row opens the form: the stand-in's proof types by their names in the app's language (Hindi unless
     * set). An Aadhaar number (12 digits) and its photo, picked and cropped, are confirmed: the photo goes to S3 and,
     * with the farmer's OTP, the proof is stored with the photo's key.
     */
    @Test
    fun theIdProofIsStoredWithItsPhotoInS3() {
        val status = kycStatus()
        ComposeScreen.click("Id proof verification")
        val form = open(shadowOf(status).nextStartedActivity)
        ComposeScreen.waitForText("पैन कार्ड")
        assertTrue(backend.requests().contains("GET /common/v1/master-data?data_for=identity_proof_type -> 200"))
        ComposeScreen.click("आधार कार्ड")
        // An Aadhaar number must have 12 digits.
        ComposeScreen.type("आधार कार्ड", "43218765")
        ComposeScreen.click("Continue")
        ComposeScreen.waitForText("Please enter a valid number")
        ComposeScreen.type("आधार कार्ड", "432187652109")
        ComposeScreen.click("Continue")
        ComposeScreen.waitForText("Please upload front photo")
        ComposeScreen.click("Add photo of s आधार कार्ड")
        val photo = photo(form, "aadhaar.jpg")
        ComposeScreen.click("Continue")
        ComposeScreen.click("Confirm", last = true)
        confirmByOtp()
        val proof = backend.store().all("kyc_documents").last()
        assertEquals(listOf(101L, 1, "432187652109", "PENDING"), listOf(proof.getLong("farmer_id"),
            proof.getInt("identity_proof_type"), proof.getString("identity_proof_number"), proof.getString("verification_status")))
        assertArrayEquals(photo.readBytes(), StartHarness.s3Object(proof.getString("front_url")))
    }

    /**
     * The bank row opens the form with the farmer's account, the passbook sample of the stand-in's types; a short
     * number is refused, and so is an IFSC code the lookup does not know. A new account's IFSC code shows its bank and
     * branch (the IFSC lookup), a new passbook photo is picked and cropped, and on confirming it goes to S3; with the
     * farmer's OTP the account and its passbook are stored.
     */
    @Test
    fun aNewBankAccountIsStoredWithItsPassbookInS3() {
        val status = kycStatus()
        ComposeScreen.click("Bank verification")
        val form = open(shadowOf(status).nextStartedActivity)
        ComposeScreen.waitForText("XXXXXXXX4321")
        ComposeScreen.waitForText("Punjab National Bank, GHARAUNDA")
        ComposeScreen.waitForText("Retake photo")
        ComposeScreen.click("View sample")
        ComposeScreen.waitForText("Passbook example")
        // The sample and the account's passbook photo, each a picture at the link the stand-in gave.
        waitFor { backend.requests().containsAll(listOf("GET /samples/passbook.png -> 200", "GET /kyc/101/passbook.jpg -> 200")) }
        assertTrue(backend.requests().contains("GET /common/v1/master-data?data_for=bank_document_type -> 200"))
        ComposeScreen.click("Close")
        ComposeScreen.type("Account number*", "43210")
        ComposeScreen.click("Add bank details")
        ComposeScreen.waitForText("Enter correct account number")
        ComposeScreen.type("Account number*", "5012345678")
        ComposeScreen.type("Enter account number again*", "5012345678")
        // A code that the IFSC lookup does not know (its 404) gets the app's message.
        ComposeScreen.type("Bank ifsc*", "HDFC0009999")
        ComposeScreen.waitForText("Invalid ifsc")
        ComposeScreen.type("Bank ifsc*", "HDFC0002156")
        ComposeScreen.waitForText("HDFC Bank, NILOKHERI")
        ComposeScreen.click("Retake photo")
        val passbook = photo(form, "passbook.jpg")
        ComposeScreen.click("Add bank details")
        ComposeScreen.click("Confirm", last = true)
        confirmByOtp()
        val account = backend.store().all("kyc_bank_accounts").last()
        assertEquals(listOf(101L, "5012345678", "HDFC0002156", "DOCUMENT_SUBMITTED"), listOf(account.getLong("farmer_id"),
            account.getString("account_number"), account.getString("ifsc_code"), account.getString("verification_status")))
        assertEquals("HDFC Bank", account.getJSONObject("bank_ifsc_detail").getString("bank_name"))
        val detail = account.getJSONArray("details").getJSONObject(0)
        assertArrayEquals(passbook.readBytes(), StartHarness.s3Object(detail.getString("front_url")))
    }

    /**
     * The photo slot's pick: GalleryActivity, whose Pix stand-in asks the system's content picker (answered with a
     * photo), then uCrop's screen; returns the cropped photo.
     */
    private fun photo(form: Activity, name: String): File {
        val gallery = shadowOf(form).nextStartedActivityForResult.intent
        val pix = Robolectric.buildActivity(GalleryActivity::class.java, gallery).setup()
        idle()
        val request = shadowOf(pix.get()).nextStartedActivityForResult.intent
        val photo = File(form.filesDir, name)
        photo.outputStream().use { Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(pix.get()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val picked = shadowOf(pix.get())
        pix.pause().stop().destroy()
        shadowOf(form).receiveResult(gallery, picked.resultCode, picked.resultIntent)
        val cropping = shadowOf(form).nextStartedActivityForResult.intent
        val crop = crop(cropping)
        shadowOf(form).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()
        return File(UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!)
    }

    /** The OTP screen: the OTP the stand-in sent the farmer is entered and confirmed; the document's success shows. */
    private fun confirmByOtp() {
        ComposeScreen.waitForScreen("Otp verification")
        waitFor { backend.store().all("kyc_otps").isNotEmpty() }
        ComposeScreen.type(null, backend.store().all("kyc_otps").single().getString("otp"))
        ComposeScreen.click("Confirm")
        ComposeScreen.waitForText("Document submission success")
    }

    /** The farmer's KYC status screen, from the farmer list's link, the farmer's row and the account's KYC button. */
    private fun kycStatus(): BelviRaActivity {
        signIn()
        val sales = StartHarness.campaignTap("fl")
        waitFor { StartHarness.texts(sales).contains("Suresh Yadav") }
        val list = sales.requireViewById<RecyclerView>(R.id.recyclerView)
        tap((0 until list.childCount).map(list::getChildAt).first { "Suresh Yadav" in texts(it) })
        waitFor { sales.findViewById<TextView>(R.id.name)?.text == "Suresh Yadav" }
        // The account's KYC button (bound by the layout's binding, without an id of its own).
        val account = DataBindingUtil.findBinding<FragmentFarmerDetailBinding>(sales.requireViewById(R.id.name))!!
        waitFor { account.belviRa.isShown }
        tap(account.belviRa)

        val next = shadowOf(sales).nextStartedActivity
        assertEquals(BelviRaActivity::class.java.name, next.component!!.className)
        assertEquals(101L, next.getLongExtra("farmer_id", 0))
        return (open(next) as BelviRaActivity).also { ComposeScreen.waitForText("Id proof verification") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
