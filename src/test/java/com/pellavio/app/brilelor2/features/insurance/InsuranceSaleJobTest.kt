package com.pellavio.app.brilelor2.features.insurance

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.asked
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.texts
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import org.robolectric.RuntimeEnvironment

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

    /** The product's editor on the sale's product list of Anita Devi's account. */
    private fun editor(product: String): FragmentActivity {
        StartHarness.freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        return SaleScreens.editor("Anita Devi", product)
    }
}
