package com.pellavio.app.brilelor2.features.insurance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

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
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().containsAll(listOf("Crop loss cover", "₹118 Per unit label")))
        val edit = dialog(sales)!!.requireView()
        edit.requireViewById<View>(R.id.add).performClick()
        StartHarness.idle()
        edit.requireViewById<View>(R.id.plus).performClick()
        StartHarness.idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1200")
        StartHarness.idle()
        // The paid cover for both packets; a third insured packet is refused.
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        StartHarness.idle()
        edit.requireViewById<View>(R.id.insurance_compose).requireViewById<View>(R.id.plus).performClick()
        StartHarness.idle()
        assertEquals("Insurance limit exceeded", ShadowToast.getTextOfLatestToast())
        edit.requireViewById<View>(R.id.done).performClick()
        waitFor { dialog(sales) == null }
        assertTrue(asked().contains("POST /insurance/v1/verify-quota"))
        StartHarness.settle()
        currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        StartHarness.settle()
        // The cart row: two packets at ₹1,200 with the cover for two, ₹236 premium, ₹2,636 in all.
        val cart = texts(sales.window.decorView)
        assertTrue(cart.toString(), cart.containsAll(listOf("Qty2", "Crop loss cover", "Quantity 2", "₹236", "₹2,636")))
        // The insured sale goes on to the farmer's ID proof, with the premium in its amount.
        currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
        val kyc = shadowOf(sales).nextStartedActivity
        assertEquals(KycIdProofActivity::class.java.name, kyc.component!!.className)
        assertEquals(102L, kyc.getLongExtra("FARMER_ID", 0))
        assertEquals(2636.0, kyc.getDoubleExtra("PAYABLE_AMOUNT", 0.0), 0.001)
        // The row's policy link opens the cover's policy.
        view(sales.window.decorView) { it is TextView && it.text.startsWith("Show policy detail") }!!.performClick()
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

    /** The product's editor on the sale's product list of the farmer's account. */
    private fun editor(product: String): FragmentActivity {
        StartHarness.freshBackend()
        val main = open(StartHarness.signIn())
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeNavigationFragment }
        (home.childFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
            .navigate(ResourceIds.action_to_sell_to_farmer_destination)
        ComposeScreen.waitForText("Farmer ledger")
        ComposeScreen.click("View farmers")
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        val sales = open(next!!) as FragmentActivity
        waitFor { texts(sales.window.decorView).contains("Anita Devi") }
        row(sales.requireViewById(R.id.recyclerView), "Anita Devi").performClick()
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == "Anita Devi" }
        StartHarness.settle()
        sales.requireViewById<View>(R.id.record_sale_button).performClick()
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        val products = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { products.childCount > 1 && texts(products).contains(product) }
        row(products, product).performClick()
        waitFor { dialog(sales) != null }
        StartHarness.settle()
        return sales
    }

    private fun dialog(sales: FragmentActivity) = sales.supportFragmentManager.fragments.first { it is NavHostFragment }
        .childFragmentManager.fragments.lastOrNull { it is DialogFragment }

    /** The requests the stand-in answered, without their status. */
    private fun asked(): List<String> = backend.requests().map { it.substringBefore(" -> ") }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    private fun currentFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    private fun view(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), test) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
