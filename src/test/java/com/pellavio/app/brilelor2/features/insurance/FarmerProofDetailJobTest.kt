package com.pellavio.app.brilelor2.features.insurance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.dialog
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.texts
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.view
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragmentRevamp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The sale's farmer proofs (issue 48, item 4): the POS graph's action action_sale_cart_to_farmer_proof_details, which
 * no line of this code takes (its launcher is the React bundle), taken from Anita Devi's sale cart with the farmer's
 * arguments (the keys of FarmerProofDetailFragmentRevampArgs). The graph's destination is FarmerProofDetailFragment,
 * which reads the farmer from the sale: it lists the master data's ID proofs, her PAN is saved and stored for
 * verification, and "Proceed" hands the stored proof to the sale. The graph's farmer_proof_details_revamp
 * (FarmerProofDetailFragmentRevamp), which no action opens, is reached the same way: a voter ID with its cropped photo,
 * uploaded to the S3 bucket, is stored for verification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FarmerProofDetailJobTest {

    @Test
    fun theFarmersIdProofIsSavedForTheSale() {
        val sales = cartOpensProofs(ResourceIds.action_sale_cart_to_farmer_proof_details)
        waitFor { currentFragment(sales) is FarmerProofDetailFragment }
        val screen = currentFragment(sales)!!.requireView()
        waitFor { texts(screen).containsAll(listOf("Aadhaar Card", "PAN Card")) }
        StartHarness.settle()
        // The ID-proof section opened, PAN picked and its number saved.
        tap(screen.requireViewById<View>(R.id.idProofContainer))
        val section = screen.requireViewById<View>(R.id.containerIdProof)
        val choices = section.requireViewById<RadioGroup>(R.id.adhharVoterIdDLContainer)
        val pan = view(choices) { it is RadioButton && it.text == "PAN Card" }!!
        tap(pan)
        idle()
        choices.getChildAt(choices.indexOfChild(pan) + 1).requireViewById<EditText>(R.id.edit_query).setText("BQZPD4821K")
        tap(section.requireViewById<View>(R.id.save))
        waitFor { section.visibility == View.GONE }
        val stored = backend.store().where("kyc_documents") { it.optLong("farmer_id") == 102L }.single()
        assertEquals(listOf(4, "BQZPD4821K", "PENDING"),
            listOf(stored.getInt("identity_proof_type"), stored.getString("identity_proof_number"), stored.getString("verification_status")))
        // "Proceed": the sale carries the stored proof.
        StartHarness.settle()
        tap(screen.requireViewById<View>(R.id.proceed))
        idle()
        val sale = ViewModelProvider(sales)[SaleTransactionViewModel::class.java]
        assertEquals(stored.getLong("id"), sale.getFarmerProofRequest().identityProofId)
    }

    /**
     * The graph's farmer_proof_details_revamp, which no action opens, with the same arguments: its compose flow
     * (DocumentCollectionRevampNavigation) reads her stored proofs (none: pending) and the master data's ID proof types
     * from the stand-in. A voter ID's number is typed and its photo picked (GalleryActivity, whose Pix stand-in asks the
     * system's content picker) and cropped in uCrop's screen; "Add and continue" (IdProofViewModel.submitIdProofDetails)
     * uploads the cropped photo to the S3 bucket (AmazonS3Uploader, with the Cognito credentials of AWSMobileClient)
     * and posts the proof (its type the master data's "Voter ID") with the photo's key: the stand-in holds the photo and
     * the proof for verification.
     */
    @Test
    fun theRevampStoresAVoterIdWithItsCroppedPhoto() {
        val sales = cartOpensProofs(ResourceIds.farmer_proof_details_revamp)
        waitFor { currentFragment(sales) is FarmerProofDetailFragmentRevamp }
        // The arguments on screen; the master data's types, then her proofs (none) read from the stand-in.
        ComposeScreen.waitForText("Verification pending")
        assertTrue(ComposeScreen.texts().containsAll(listOf("Farmer phone number 9876502345", "Farmer name Anita Devi")))
        assertTrue(SaleScreens.asked().dropWhile { it != "GET /common/v1/master-data?data_for=identity_proof_type" }
            .contains("GET /kheti/digilocker/v2/farmer/102/details"))
        ComposeScreen.click("Voter card")
        ComposeScreen.type("Voter id number", "ABC1234567")
        // The photo slot: GalleryActivity, whose Pix stand-in asks the system's content picker, answered with a photo.
        ComposeScreen.click("Upload photo")
        val gallery = shadowOf(sales).nextStartedActivityForResult.intent
        val pix = Robolectric.buildActivity(GalleryActivity::class.java, gallery).setup()
        idle()
        val request = shadowOf(pix.get()).nextStartedActivityForResult.intent
        val photo = File(sales.cacheDir, "voter-id.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(pix.get()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val picked = shadowOf(pix.get())
        pix.pause().stop().destroy()
        shadowOf(sales).receiveResult(gallery, picked.resultCode, picked.resultIntent)
        idle()
        // The picked photo goes to uCrop's screen, cropped as it stands.
        val crop = shadowOf(sales).nextStartedActivityForResult
        val cropped = shadowOf(StartHarness.crop(crop.intent))
        shadowOf(sales).receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)
        idle()
        // "Add and continue": the photo to the bucket, then the proof with its key.
        ComposeScreen.click("Add and continue")
        waitFor { "POST /digilocker/v1/farmer/102/identity-proof -> 200" in backend.requests() }
        val stored = backend.store().where("kyc_documents") { it.optLong("farmer_id") == 102L }.single()
        assertEquals(listOf(3, "ABC1234567", "PENDING"),
            listOf(stored.getInt("identity_proof_type"), stored.getString("identity_proof_number"), stored.getString("verification_status")))
        // The key names the farmer and the cropped photo's copy in the cache (farmer/102/<time>_IMG_<time>.jpg), whose bytes the bucket holds.
        val key = stored.getString("front_url")
        assertArrayEquals(File(sales.cacheDir, key.removePrefix("farmer/102/").substringAfter("_")).readBytes(),
            StartHarness.s3Object(key))
    }

    /** Anita Devi's sale cart (a DAP bag), then the launcher's part: the destination, with the farmer's arguments, from the cart's NavController. */
    private fun cartOpensProofs(destination: Int): FarmerSalesActivity {
        StartHarness.freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sales = SaleScreens.editor("Anita Devi", "IFFCO DAP")
        val edit = dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        tap(edit.requireViewById<View>(R.id.done))
        StartHarness.settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        // The launcher's part: the destination from the cart's NavController, with the farmer's arguments.
        val farmer = backend.store().get("farmers", "id", 102).getJSONObject("farmer")
        currentFragment(sales)!!.findNavController().navigate(destination, bundleOf(
            "name" to "Anita Devi", "number" to farmer.getString("phone_number"), "farmer_id" to 102L,
            "farmer_auth_id" to farmer.getString("auth_id")))
        return sales
    }
}
