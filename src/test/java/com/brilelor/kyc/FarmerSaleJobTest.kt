package com.brilelor.kyc

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilelor.kyc.features.recordsale.KycRecordSaleActivity
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.settle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.activity.InputTextActivity
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens
import com.pellavio.app.brilelor2.features.farmersales.SaleScreens.currentFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Recording a farmer's insured sale from the sale cart, signed in with MainActivity open, against the backend stand-in:
 * Suresh Yadav's cart (his ID proof approved) with two packets of the paddy seed at ₹90 and its QR-enabled cover for
 * both, the packets' codes entered on the code screen; the cart's verified-KYC label opens the sale's recording (the
 * cart's Proceed opens his ID-proof KYC, which shows the approved proof and goes no further), which takes the cart's
 * own sale, is paid in cash and by UPI and asks for the farmer's OTP: given, the sale is recorded and the cart goes on
 * to his account; not given, the cart drops its cover.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FarmerSaleJobTest {

    @Test
    fun theCartsInsuredSaleIsRecordedOnceTheFarmersOtpChecksOut() {
        val sales = otpStep()
        val otp = backend.store().all("kyc_otps").single()
        assertEquals("insurance", otp.getString("purpose"))
        assertTrue(backend.store().all("farmer_sales").isEmpty())
        // A wrong OTP is refused and records nothing.
        type(null, if (otp.getString("otp") == "1234") "4321" else "1234")
        waitForText("Kyc wrong otp")
        assertEquals("sent", otp.getString("status"))
        type(null, otp.getString("otp"))
        waitForText("Kyc sale recorded successfully")
        // The cart's sale: its packets, its total with the cover's premium, the cover with the codes and the OTP's hash.
        val sale = backend.store().all("farmer_sales").single()
        assertEquals(listOf(101L, 203.6, "insurance"), listOf(sale.getLong("farmer_id"), sale.getDouble("total_price"), sale.getString("validated_for")))
        assertEquals("""[{"price":"90.00","quantity":2,"product_variant":301}]""", sale.getJSONArray("order_details").toString())
        assertEquals("""[{"payment_mode":1,"amount":"150.0"},{"payment_mode":2,"amount":"53.6"}]""", sale.getJSONArray("payment_details").toString())
        val insurance = sale.getJSONObject("insurance")
        assertEquals(listOf("23.60", otp.getString("hashcode"), "Suresh Yadav"),
            listOf(insurance.getString("cost_to_farmer"), insurance.getString("otp_hash"), insurance.getString("name_according_to_id_proof")))
        val cover = insurance.getJSONArray("policy_order_details").getJSONObject(0)
        assertEquals(listOf(301L, 4102L, 2, "11.80"), listOf(cover.getLong("product_variant"),
            cover.getLong("group_insurance_product_id"), cover.getInt("units_purchased"), cover.getString("cost_to_farmer")))
        assertEquals(JSONArray(listOf("QR-301-000481", "QR-301-000483")).toString(), cover.getJSONArray("qr_codes").toString())
        assertEquals("used", otp.getString("status"))
        // The cart, told of the sale (the recording tells it once the OTP is sent), has gone on to the farmer's account.
        waitFor { currentFragment(sales) is FarmerDetailFragment }
    }

    /** A farmer who can't give the OTP: the sale goes back to the cart, which drops its cover; nothing is recorded. */
    @Test
    fun continuingWithoutInsuranceDropsTheCartsCover() {
        val sales = otpStep()
        click("Kyc continue without insurance")
        assertTrue(backend.store().all("farmer_sales").isEmpty())
        // Back from the farmer's account (where the cart went once the OTP was sent), the cart: the packets alone.
        waitFor { currentFragment(sales) is FarmerDetailFragment }
        sales.onBackPressedDispatcher.onBackPressed()
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        settle()
        assertEquals("₹180", (byId(sales, R.id.payable_amount) as TextView).text.toString())
        assertFalse(byId(sales, R.id.policy_charge).isShown)
    }

    /**
     * Suresh Yadav's cart with the two insured packets and their two codes typed on the code screen; the recording
     * opened from the cart's verified-KYC label, paid ₹150 in cash and ₹53.60 by UPI, up to the farmer's OTP.
     */
    private fun otpStep(): FragmentActivity {
        freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sales = SaleScreens.insuredCart("Suresh Yadav", "Hybrid Paddy Seed PR-126", "Seed failure cover", 2, "90")
        // The row's codes, typed by hand on the code screen, then Proceed back to the cart.
        tap(byId(sales, R.id.addUniqueCodeLayout))
        waitFor { currentFragment(sales) is SacnQRCodeFragment }
        settle()
        for (code in listOf("QR-301-000481", "QR-301-000483")) {
            tap(sales.requireViewById<View>(R.id.enterManual))
            val typing = shadowOf(sales).nextStartedActivityForResult.intent
            val input = Robolectric.buildActivity(InputTextActivity::class.java, typing).setup().get()
            input.requireViewById<EditText>(R.id.edit_query).setText(code)
            tap(input.requireViewById<View>(R.id.proceed))
            shadowOf(sales).receiveResult(typing, shadowOf(input).resultCode, shadowOf(input).resultIntent)
            waitFor { ShadowToast.getTextOfLatestToast() == "Qr code added successfully" }
            ShadowToast.reset()
        }
        tap(sales.requireViewById<View>(R.id.proceed))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        settle()
        waitFor { (byId(sales, R.id.uniqueuCodeCount) as TextView).text == "2" }
        // The verified farmer's KYC link.
        val label = byId(sales, R.id.verification_label) as TextView
        assertTrue(label.isShown)
        assertEquals("Id proof kyc verified", label.text.toString())
        SaleScreens.tapVerifiedKyc(sales)
        val record = shadowOf(sales).nextStartedActivity
        assertEquals(KycRecordSaleActivity::class.java.name, record.component!!.className)
        assertEquals(203.6, record.getDoubleExtra("PAYABLE_AMOUNT", 0.0), 0.001)
        open(record)
        waitForText("UPI")
        click("Cash")
        type(null, "150")
        click("UPI")
        type(null, "53.6", 1)
        click("Kyc verify with otp")
        waitForText("Kyc otp validation")
        return sales
    }

    private fun byId(sales: Activity, id: Int): View = SaleScreens.byId(sales.window.decorView, id)
}
