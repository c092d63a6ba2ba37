package com.brilelor.kyc

import android.app.Activity
import ckyc.CKycCallback
import ckyc.CKycManager
import com.brilelor.kyc.features.recordsale.KycRecordSaleActivity
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import kycsource.KycSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Recording a farmer's sale, signed in with MainActivity open, against the backend stand-in: the sale cart's
 * call that starts it (CKycManager.start, with the cart's answers: the sale of two DAP bags with their crop
 * insurance, whose OTP the farmer gives); the cart itself is not yet reachable against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class FarmerSaleJobTest {

    private var withoutInsurance = 0

    private val cart = object : CKycCallback {
        override fun uploadFile(file: File, size: Long, uploadSuccess: (String) -> Unit, uploadFailure: () -> Unit) = Unit
        override suspend fun logScreenView(screenName: String) = Unit
        override suspend fun getPreSignedUrl(fileName: String): String? = null
        override fun trackAnalytics(analytics: kycanalytics.KycAnalytics) = Unit
        override fun getRegisterSaleRequest(paymentModes: List<RegisterSalePaymentModeRequest>) = RegisterSaleRequest(
            orderDetails = listOf(RegisterSaleRequest.SaleItemRequest("850.00", 2, 5101)),
            totalPrice = "1740.00",
            paymentDetails = paymentModes,
            insurance = RegisterSaleRequest.CropInsuranceRequest(
                costToFarmer = "40.00",
                insuranceOrderDetails = listOf(
                    RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest(5101, 31, 2, "40.00", listOf("INS-QR-0001", "INS-QR-0002"))
                )
            )
        )
        override fun onContinueWithoutInsurance() { withoutInsurance++ }
        override fun getCartProducts() = listOf(5101L to "DAP 50 kg")
        override fun saleRecordSuccess() = Unit
        override fun getPaymentType(hasPndFarmer: Boolean): String? = if (hasPndFarmer) "both" else "insurance"
    }

    /** The sale's payment, 1,000 in cash and 740 by UPI, up to the farmer's OTP; the recording screen. */
    private fun otpStep(): Activity {
        freshBackend()
        val home = open(signIn())
        CKycManager.start(home, "Suresh Yadav", "9876501234", "f-101", 101L, 1740.0, "en", KycSource.FarmerSale,
            false, null, 0.0, false, cart)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(KycRecordSaleActivity::class.java.name, next.component!!.className)
        val screen = open(next)
        waitForText("UPI")
        // 1,000 in cash and 740 by UPI make up the 1,740.
        click("Cash")
        type(null, "1000")
        click("UPI")
        type(null, "740", 1)
        click("Kyc verify with otp")
        waitForText("Kyc otp validation")
        return screen
    }

    @Test
    fun aSalePaidInCashAndUpiIsRecordedOnceTheFarmersOtpChecksOut() {
        otpStep()
        val otp = backend.store().all("kyc_otps").single()
        assertEquals("insurance", otp.getString("purpose"))
        assertTrue(backend.store().all("farmer_sales").isEmpty())
        // A wrong OTP is refused and records nothing.
        type(null, if (otp.getString("otp") == "1234") "4321" else "1234")
        waitForText("Kyc wrong otp")
        assertEquals("sent", otp.getString("status"))
        type(null, otp.getString("otp"))
        waitForText("Kyc sale recorded successfully")
        val sale = backend.store().all("farmer_sales").single()
        assertEquals(1740.0, sale.getDouble("total_price"), 0.001)
        assertEquals(2, sale.getJSONArray("payment_details").length())
        assertEquals(otp.getString("hashcode"), sale.getJSONObject("insurance").getString("otp_hash"))
        assertEquals("used", otp.getString("status"))
    }

    /** A farmer who can't give the OTP: the sale goes back to the cart, which drops its insurance. */
    @Test
    fun continuingWithoutInsuranceHandsTheSaleBackToTheCart() {
        val screen = otpStep()
        click("Kyc continue without insurance")
        assertEquals(1, withoutInsurance)
        assertTrue(screen.isFinishing)
        assertTrue(backend.store().all("farmer_sales").isEmpty())
    }
}
