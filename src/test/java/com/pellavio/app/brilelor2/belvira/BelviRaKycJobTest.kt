package com.pellavio.app.brilelor2.belvira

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
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J8: a farmer's insurance KYC status from their account (the farmer list's link 'fl', the farmer's row, the
 * account's KYC button): the identity proof and the bank account with the states the stand-in keeps for them, and the
 * forms its rows open, up to the outside servers that are not here (the photo's upload to S3, Razorpay's IFSC lookup).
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

    /** The ID-proof row opens the form: the stand-in's proof types by their names in the app's language (Hindi unless set), a number, then the photo's picker. */
    @Test
    fun theIdProofFormTakesATypeANumberAndOpensThePhotoPicker() {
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
        // The photo's picker (then uCrop, whose 2.2.0 classes need the support library, absent here).
        ComposeScreen.click("Add photo of s आधार कार्ड")
        assertEquals(GalleryActivity::class.java.name, shadowOf(form).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The bank row opens the form with the farmer's account, the passbook sample of the stand-in's types; a short number is refused. */
    @Test
    fun theBankFormShowsTheFarmersAccountAndRefusesAShortNumber() {
        val status = kycStatus()
        ComposeScreen.click("Bank verification")
        open(shadowOf(status).nextStartedActivity)
        ComposeScreen.waitForText("XXXXXXXX4321")
        ComposeScreen.waitForText("PUNB0123400")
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
    }

    /** The farmer's KYC status screen, from the farmer list's link, the farmer's row and the account's KYC button. */
    private fun kycStatus(): BelviRaActivity {
        signIn()
        val sales = StartHarness.campaignTap("fl")
        waitFor { StartHarness.texts(sales).contains("Suresh Yadav") }
        val list = sales.requireViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map(list::getChildAt).first { "Suresh Yadav" in texts(it) }.performClick()
        waitFor { sales.findViewById<TextView>(R.id.name)?.text == "Suresh Yadav" }
        // The account's KYC button (bound by the layout's binding, without an id of its own).
        val account = DataBindingUtil.findBinding<FragmentFarmerDetailBinding>(sales.requireViewById(R.id.name))!!
        waitFor { account.belviRa.isShown }
        account.belviRa.performClick()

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
