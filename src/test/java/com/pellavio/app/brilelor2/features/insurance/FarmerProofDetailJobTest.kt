package com.pellavio.app.brilelor2.features.insurance

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.dialog
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.texts
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.view
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The sale's farmer proofs (issue 48, item 4): the POS graph's action action_sale_cart_to_farmer_proof_details, which
 * no line of this code takes (its launcher is the React bundle), taken from Anita Devi's sale cart with the farmer's
 * arguments (the keys of FarmerProofDetailFragmentRevampArgs). The graph's destination is FarmerProofDetailFragment,
 * which reads the farmer from the sale: it lists the master data's ID proofs, her PAN is saved and stored for
 * verification, and "Proceed" hands the stored proof to the sale. (FarmerProofDetailFragmentRevamp, the graph's
 * farmer_proof_details_revamp, which no action opens, uploads the proof's photo to S3 first: IdProofViewModel's submit.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FarmerProofDetailJobTest {

    @Test
    fun theFarmersIdProofIsSavedForTheSale() {
        StartHarness.freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sales = SaleScreens.editor("Anita Devi", "IFFCO DAP")
        val edit = dialog(sales)!!.requireView()
        edit.requireViewById<View>(R.id.add).performClick()
        idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        edit.requireViewById<View>(R.id.done).performClick()
        StartHarness.settle()
        currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        // The launcher's part: the action from the cart's NavController, with the farmer's arguments.
        val farmer = backend.store().get("farmers", "id", 102).getJSONObject("farmer")
        currentFragment(sales)!!.findNavController().navigate(ResourceIds.action_sale_cart_to_farmer_proof_details, bundleOf(
            "name" to "Anita Devi", "number" to farmer.getString("phone_number"), "farmer_id" to 102L,
            "farmer_auth_id" to farmer.getString("auth_id")))
        waitFor { currentFragment(sales) is FarmerProofDetailFragment }
        val screen = currentFragment(sales)!!.requireView()
        waitFor { texts(screen).containsAll(listOf("Aadhaar Card", "PAN Card")) }
        StartHarness.settle()
        // The ID-proof section opened, PAN picked and its number saved.
        screen.requireViewById<View>(R.id.idProofContainer).performClick()
        val section = screen.requireViewById<View>(R.id.containerIdProof)
        val choices = section.requireViewById<RadioGroup>(R.id.adhharVoterIdDLContainer)
        val pan = view(choices) { it is RadioButton && it.text == "PAN Card" }!!
        pan.performClick()
        idle()
        choices.getChildAt(choices.indexOfChild(pan) + 1).requireViewById<EditText>(R.id.edit_query).setText("BQZPD4821K")
        section.requireViewById<View>(R.id.save).performClick()
        waitFor { section.visibility == View.GONE }
        val stored = backend.store().where("kyc_documents") { it.optLong("farmer_id") == 102L }.single()
        assertEquals(listOf(4, "BQZPD4821K", "PENDING"),
            listOf(stored.getInt("identity_proof_type"), stored.getString("identity_proof_number"), stored.getString("verification_status")))
        // "Proceed": the sale carries the stored proof.
        StartHarness.settle()
        screen.requireViewById<View>(R.id.proceed).performClick()
        idle()
        val sale = ViewModelProvider(sales)[SaleTransactionViewModel::class.java]
        assertEquals(stored.getLong("id"), sale.getFarmerProofRequest().identityProofId)
    }
}
