package com.pellavio.app.brilelor2.features.insurance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Insurance sold with a product, from a farmer's sale: the "Sell to farmer" dashboard's "View farmers", Anita
 * Devi's account, "Record sale" and the insured paddy seed's editor, against the stand-in's group insurance.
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
