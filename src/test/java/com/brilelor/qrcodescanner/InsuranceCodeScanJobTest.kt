package com.brilelor.qrcodescanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.brilelor.kyc.features.recordsale.KycRecordSaleActivity
import com.brilelor.qrcodescanner.activity.LiveBarcodeScanningActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.InputTextActivity
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.settle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.mode
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.byId
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import org.robolectric.RuntimeEnvironment

/**
 * An insured product's unique codes scanned for a sale, signed in with MainActivity open, against the backend
 * stand-in: Suresh Yadav's sale, the paddy seed whose cover asks for the codes (QR-enabled) put in the cart with its
 * cover for two packets, the sale refused on to checkout while codes are missing, the cart row's "Add unique code",
 * the code screen's "Scan" button, the scanner (its camera screen answers the code's text) or a code typed by hand,
 * each code verified with the insurer, and the codes back on the cart row after Proceed, when the sale goes on to the
 * farmer's KYC; then the sale registered without the cover (v1, its covers QR-enabled) and stored as Suresh Yadav's order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceCodeScanJobTest {

    @Test
    fun scannedCodesAreVerifiedAndCountTowardsTheCodesToAdd() {
        val sales = cartWithInsuredSeed("Hybrid Paddy Seed PR-126")
        var cart = sales.window.decorView
        // The row's cover for two packets, no code scanned yet: the row offers to add the codes.
        assertTrue(shown(cart).toString(), shown(cart).containsAll(listOf("Qty2", "Seed failure cover", "Quantity 2",
            "Total code to scan 2/2")))
        assertEquals("0", (byId(cart, R.id.uniqueuCodeCount) as TextView).text.toString())
        assertEquals(View.VISIBLE, byId(cart, R.id.addUniqueCodeLayout).visibility)
        assertEquals(View.GONE, byId(cart, R.id.callCodeCompletedLayout).visibility)
        // Without the codes the sale does not go on.
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        idle()
        assertEquals("Add unique code", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(sales).nextStartedActivity)
        // The row's own entry to the code screen, for the row's variant and its two insured packets.
        tap(byId(cart, R.id.addUniqueCodeLayout))
        waitFor { currentFragment(sales) is SacnQRCodeFragment }
        settle()
        waitFor { sales.findViewById<TextView>(R.id.tvHeader)?.text == "Total code to add 2" }

        // The code is the scanned text's part after "code=".
        scan(sales, "https://insure.example/v?code=QR-301-000481")
        waitFor { ShadowToast.getTextOfLatestToast() == "Qr code added successfully" }
        assertTrue(backend.requests().any { it.startsWith("GET /insurance/v1/product_variant/301/qr_code/QR-301-000481/verify") })
        waitFor { sales.requireViewById<TextView>(R.id.tvBottom).text == "Remain code to add 1" }
        // The same code scanned again is not added again.
        scan(sales, "QR-301-000481")
        waitFor { ShadowToast.getTextOfLatestToast() == "Qr code already scanned" }
        assertEquals(1, backend.requests().count { it.contains("/qr_code/QR-301-000481/verify") })
        assertEquals(View.GONE, sales.requireViewById<View>(R.id.proceed).visibility)
        // The second code typed by hand ("Enter manually"; nothing typed is refused): every code is added, and the
        // screen offers to proceed instead of scanning.
        tap(sales.requireViewById<View>(R.id.enterManual))
        val typing = shadowOf(sales).nextStartedActivityForResult.intent
        val input = Robolectric.buildActivity(InputTextActivity::class.java, typing).setup().get()
        tap(input.requireViewById<View>(R.id.proceed))
        assertEquals("Add unique code", ShadowToast.getTextOfLatestToast())
        input.requireViewById<EditText>(R.id.edit_query).setText("QR-301-000483")
        tap(input.requireViewById<View>(R.id.proceed))
        assertTrue(input.isFinishing)
        shadowOf(sales).receiveResult(typing, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        idle()
        waitFor { ShadowToast.getTextOfLatestToast() == "Qr code added successfully" }
        waitFor { sales.requireViewById<View>(R.id.proceed).visibility == View.VISIBLE }
        assertTrue(backend.requests().any { it.contains("/qr_code/QR-301-000483/verify") })
        assertEquals(View.GONE, sales.requireViewById<View>(R.id.views_group).visibility)

        // Proceed: back on the cart, the row holds both codes and the sale goes on to the farmer's ID proof.
        tap(sales.requireViewById<View>(R.id.proceed))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        settle()
        cart = sales.window.decorView
        waitFor { byId(cart, R.id.callCodeCompletedLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, byId(cart, R.id.addUniqueCodeLayout).visibility)
        assertEquals("2", (byId(cart, R.id.uniqueuCodeCount) as TextView).text.toString())
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        val kyc = shadowOf(sales).nextStartedActivity
        assertEquals(KycIdProofActivity::class.java.name, kyc.component!!.className)
        assertEquals(101L, kyc.getLongExtra("FARMER_ID", 0))

        // His ID proof approved, the cart's verified label opens the sale's recording; at its OTP step he goes on
        // without insurance, and the cart's sale (its covers QR-enabled: v1) is paid in cash and registered.
        shadowOf(sales).clearNextStartedActivities()
        val label = byId(cart, R.id.verification_label) as TextView
        assertTrue(label.isShown)
        assertEquals("Id proof kyc verified", label.text.toString())
        SaleScreens.tapVerifiedKyc(sales)
        val record = shadowOf(sales).nextStartedActivity
        assertEquals(KycRecordSaleActivity::class.java.name, record.component!!.className)
        open(record)
        ComposeScreen.waitForText("Cash")
        ComposeScreen.click("Cash")
        ComposeScreen.type(null, "203.6")
        ComposeScreen.click("Kyc verify with otp")
        ComposeScreen.waitForText("Kyc continue without insurance")
        ComposeScreen.click("Kyc continue without insurance")
        // The cart, told of the sale once its OTP was sent, has gone on to his account; "Record sale" finds it kept.
        waitFor { currentFragment(sales) is FarmerDetailFragment }
        settle()
        tap(sales.requireViewById<View>(R.id.record_sale_button))
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerPaymentFragment }
        val modes = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { modes.childCount > 0 }
        tap(mode(modes, "Cash"))
        idle()
        mode(modes, "Cash").requireViewById<EditText>(R.id.entered_amount).setText("180")
        idle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.register_sale_button))
        waitFor { currentFragment(sales) is FarmerTransactionDetailFragment }
        assertTrue(backend.requests().contains("POST /pos/v1/farmer/101/order -> 200"))
        val sale = backend.store().all("farmer_transactions").last()
        assertEquals(listOf(101L, "order", "180.0"), listOf(sale.getLong("farmer_id"), sale.getString("transaction_type"), sale.getString("total_price")))
        waitFor { SaleScreens.texts(sales.window.decorView).containsAll(listOf("Qty2", "₹180")) }
    }

    /** The code screen's "Scan" button: the scanner it starts, whose camera screen reads the text. */
    private fun scan(sales: FragmentActivity, text: String) {
        tap(sales.requireViewById<View>(R.id.scanQR))
        idle()
        var request: Intent? = null
        waitFor { shadowOf(sales).nextStartedActivityForResult?.intent?.also { request = it } != null }
        assertEquals(LiveBarcodeScanningActivity::class.java.name, request!!.component!!.className)
        val scanner = Robolectric.buildActivity(LiveBarcodeScanningActivity::class.java, request).setup().get()
        val camera = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        assertTrue(scanner.isFinishing)
        shadowOf(sales).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
    }

    /**
     * The sale cart of the farmer's account with two packets of the product and its cover for both, picked in the
     * product's editor (steps as in InsuranceSaleCartJobTest).
     */
    private fun cartWithInsuredSeed(product: String): FragmentActivity {
        freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        // The POS terminal app's service, which the payment screen binds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.pelnenix.masterapp.SERVER").setPackage("com.pelnenix.masterapp"), android.content.ComponentName(
                "com.pelnenix.masterapp", "com.pelnenix.masterapp.Server"), android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper()) { true }).binder)
        return SaleScreens.insuredCart("Suresh Yadav", product, "Seed failure cover", 2, "90")
    }

    /** The texts a user sees: those of views shown on screen. */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
