package com.pellavio.app.brilelor2.features.insurance

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.SelectPaidInsurancePremiumBottomSheetFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.asked
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.dialog
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.texts
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.view
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import org.robolectric.RuntimeEnvironment

/**
 * Crop insurance on a cart item (issue 24 job 6, issue 27's policy link from the cart row): Anita Devi's sale,
 * the paddy seed's editor with the farmer's quota and its paid cover picked for two packets (a third refused), the
 * quota verified, the cart row's cover and premium, the sale handed on to the farmer's ID-proof KYC, the policy,
 * the KYC asking for the farmer's ID proof.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceSaleCartJobTest {

    @Test
    fun theInsuredSeedInTheCartShowsItsPolicy() {
        val sales = editor("Bayer Arize Hybrid Paddy Seed")
        // The farmer's free quota and the paid cover's premium, from the stand-in.
        ComposeScreen.waitForText("Available insurance quota 15")
        // The premium has its own request, answered apart from the quota's.
        ComposeScreen.waitForText("₹118 Per unit label")
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().containsAll(listOf("Crop loss cover", "₹118 Per unit label")))
        val edit = dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        tap(edit.requireViewById<View>(R.id.plus))
        StartHarness.idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1200")
        StartHarness.idle()
        // The paid cover for both packets; a third insured packet is refused.
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        StartHarness.idle()
        tap(edit.requireViewById<View>(R.id.insurance_compose).requireViewById<View>(R.id.plus))
        StartHarness.idle()
        assertEquals("Insurance limit exceeded", ShadowToast.getTextOfLatestToast())
        tap(edit.requireViewById<View>(R.id.done))
        waitFor { dialog(sales) == null }
        assertTrue(asked().contains("POST /insurance/v1/verify-quota"))
        StartHarness.settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        StartHarness.settle()
        // The cart row: two packets at ₹1,200 with the cover for two, ₹236 premium, ₹2,636 in all.
        val cart = texts(sales.window.decorView)
        assertTrue(cart.toString(), cart.containsAll(listOf("Qty2", "Crop loss cover", "Quantity 2", "₹236", "₹2,636")))
        // The insured sale goes on to the farmer's ID proof, with the premium in its amount.
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        val kyc = shadowOf(sales).nextStartedActivity
        assertEquals(KycIdProofActivity::class.java.name, kyc.component!!.className)
        assertEquals(102L, kyc.getLongExtra("FARMER_ID", 0))
        assertEquals(2636.0, kyc.getDoubleExtra("PAYABLE_AMOUNT", 0.0), 0.001)
        // The row's policy link opens the cover's policy.
        tap(view(sales.window.decorView) { it is TextView && it.text.startsWith("Show policy detail") }!!)
        waitFor { currentFragment(sales) is CropInsuranceDetailFragment }
        StartHarness.settle()
        val policy = texts(sales.window.decorView)
        assertTrue(policy.toString(), policy.containsAll(listOf("Crop loss cover", "Upto ₹8,000")))
        // The farmer has no ID proof yet: the KYC the sale went on to asks for its type.
        open(kyc)
        ComposeScreen.waitForScreen("Add and continue")
        ComposeScreen.waitForText("Adhaar card")
        assertTrue(asked().any { it.startsWith("GET ") && it.contains("digilocker/v1/farmer/102/documents") })
    }

    /** Anita Devi's NPK bags with their free cover: her free quota left (two of three) caps the cover, a third refused. */
    @Test
    fun theFreeCoverIsCappedByTheFarmersFreeQuota() {
        val sales = editor("Coromandel NPK 12:32:16")
        ComposeScreen.waitForText("Free crop cover")
        assertTrue(asked().contains("GET /kheti/insurance/v1/free-insurance-quota?farmer_id=102&insurance_type=crop_protection"))
        val edit = dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        repeat(2) { tap(edit.requireViewById<View>(R.id.plus)); StartHarness.idle() }
        edit.requireViewById<EditText>(R.id.entered_price).setText("1400")
        StartHarness.idle()
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        ComposeScreen.waitForText("Free x 2 Packet bottle")
        tap(edit.requireViewById<View>(R.id.insurance_compose).requireViewById<View>(R.id.plus))
        StartHarness.idle()
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().contains("Free x 2 Packet bottle"))
    }

    /** The paid cover's "Change": its sheet offers cover up to ₹8,000 or ₹16,000; the larger one doubles the premium. */
    @Test
    fun aLargerPaidCoverRaisesThePremium() {
        val sales = editor("Bayer Arize Hybrid Paddy Seed")
        ComposeScreen.waitForText("Change")
        val edit = dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        tap(edit.requireViewById<View>(R.id.plus))
        StartHarness.idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1200")
        StartHarness.idle()
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        StartHarness.idle()
        ComposeScreen.click("Change")
        waitFor { dialog(sales) is SelectPaidInsurancePremiumBottomSheetFragment }
        ComposeScreen.waitForText("Sum insured upto ₹16,000")
        ComposeScreen.click("Sum insured upto ₹16,000")
        ComposeScreen.click("Add", last = true)
        waitFor { dialog(sales) !is SelectPaidInsurancePremiumBottomSheetFragment }
        ComposeScreen.waitForText("₹236 Per unit label")
        tap(dialog(sales)!!.requireView().requireViewById<View>(R.id.done))
        waitFor { dialog(sales) == null }
        assertTrue(asked().contains("POST /insurance/v1/verify-quota"))
        StartHarness.settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        StartHarness.settle()
        val cart = texts(sales.window.decorView)
        assertTrue(cart.toString(), cart.containsAll(listOf("Qty2", "Insurance premium: ₹236", "₹472", "₹2,872")))
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        assertEquals(2872.0, shadowOf(sales).nextStartedActivity.getDoubleExtra("PAYABLE_AMOUNT", 0.0), 0.001)
    }

    /** The product's editor on the sale's product list of Anita Devi's account. */
    private fun editor(product: String): FragmentActivity {
        StartHarness.freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        return SaleScreens.editor("Anita Devi", product)
    }
}
