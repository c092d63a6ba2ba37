package com.pellavio.app.brilelor2.features.insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.LenderOtpFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Insurance sold with a product, from a farmer's sale: the "Sell to farmer" dashboard's "View farmers", Anita
 * Devi's account, "Record sale" and the insured paddy seed's editor, against the stand-in's group insurance; and
 * the order's OTP, from Suresh Yadav's sale on the lender's credit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceSaleJobTest {

    @Test
    fun thePolicyTermsOfTheSeedsInsurance() {
        val sales = editor("Bayer Arize Hybrid Paddy Seed")
        // The cover offered with the seed: its policy, premium of ₹100 + ₹18 tax for one packet, and its link.
        ComposeScreen.waitForText("Crop loss cover")
        assertTrue(asked().any { it.startsWith("GET /insurance/v1/group-insurance-product/active/all?product_variants=") && it.contains("7015") })
        assertTrue(asked().contains("GET /kheti/insurance/v1/premium_options/gip/4101/sku/7015"))
        ComposeScreen.click("See details")
        waitFor { currentFragment(sales) is CropInsuranceDetailFragment }
        StartHarness.settle()
        val shown = texts(sales.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Crop loss cover", "Upto ₹8,000", "01-Nov-2026", "30-Apr-2027")))
        assertTrue(shown.toString(), shown.any { it.startsWith("₹118") })
        val perils = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.benefits_list)
        waitFor { perils.childCount > 0 }
        assertTrue(texts(perils).toString(), texts(perils).containsAll(listOf("Flood", "Drought")))
    }

    /**
     * The order's OTP (issue 27, C: LenderOtpFragment, the only user of FarmerOTPRepository): Suresh Yadav's two
     * bags of DAP on the lender's credit; a wrong OTP is refused, the OTP is asked for again by a voice call, and
     * the right one registers the sale.
     */
    @Test
    fun theOrdersOtpIsAskedForByCallAndConfirmsTheSale() {
        val service = android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper()) { true })
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.pelnenix.masterapp.SERVER").setPackage("com.pelnenix.masterapp"),
            android.content.ComponentName("com.pelnenix.masterapp", "com.pelnenix.masterapp.Server"), service.binder)
        val sales = editor("IFFCO DAP", farmer = "Suresh Yadav")
        val edit = dialog(sales)!!.requireView()
        edit.requireViewById<View>(R.id.add).performClick()
        StartHarness.idle()
        edit.requireViewById<View>(R.id.plus).performClick()
        StartHarness.idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        StartHarness.idle()
        edit.requireViewById<View>(R.id.done).performClick()
        StartHarness.settle()
        repeat(2) { // the product list's cart button, then the cart's payment button
            currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
            StartHarness.settle()
        }
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val payment = currentFragment(sales)!!.requireView()
        val modes = payment.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { modes.childCount > 0 }
        mode(modes, "Credit by lender").performClick()
        StartHarness.idle()
        mode(modes, "Credit by lender").requireViewById<EditText>(R.id.entered_amount).setText("2600")
        StartHarness.idle()
        payment.requireViewById<View>(R.id.register_sale_button).performClick()
        waitFor { currentFragment(sales) is LenderOtpFragment }
        assertTrue(asked().contains("POST /pos/v1/farmer/101/order?send_otp=credit_by_lender_payment"))
        val otp = backend.store().all("kyc_otps").single()
        ComposeScreen.type(null, if (otp.getString("otp") == "1234") "4321" else "1234")
        ComposeScreen.waitForText("Kyc wrong otp")
        assertEquals(1, otp.getInt("attempts"))
        // The resend buttons wait out their 20 s countdown; "By call" has the OTP read out to the farmer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        ComposeScreen.click("By call")
        waitFor { backend.requests().contains("POST /pos/v1/trigger-otp-ivr -> 200") }
        assertTrue(otp.getBoolean("called"))
        assertTrue(asked().none { it.startsWith("POST /pos/v2/farmer/101/order") })
        ComposeScreen.type(null, otp.getString("otp"))
        waitFor { backend.requests().contains("POST /pos/v2/farmer/101/order -> 200") }
        assertEquals("used", otp.getString("status"))
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals(listOf(101L, "2600.0"), listOf(sale.getLong("farmer_id"), sale.getString("total_price")))
        waitFor { currentFragment(sales) is FarmerDetailFragment }
    }

    /** The product's editor on the sale's product list of the farmer's account. */
    private fun editor(product: String, farmer: String = "Anita Devi"): FragmentActivity {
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
        waitFor { texts(sales.window.decorView).contains(farmer) }
        row(sales.requireViewById(R.id.recyclerView), farmer).performClick()
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == farmer }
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

    /** The payment page's row of the mode. */
    private fun mode(modes: RecyclerView, name: String): View {
        val adapter = modes.adapter as TemplateListAdapter
        val at = (0 until adapter.itemCount).first { (adapter.getTemplateAt(it).templateData as? AvailablePaymentMode)?.displayName == name }
        modes.scrollToPosition(at)
        StartHarness.idle()
        return modes.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The requests the stand-in answered, without their status. */
    private fun asked(): List<String> = backend.requests().map { it.substringBefore(" -> ") }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    private fun currentFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
