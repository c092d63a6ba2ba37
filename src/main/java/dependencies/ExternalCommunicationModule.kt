/*
 * Every call hands control to the host app. None returns anything except createCheckout and
 * createPaymentOrder, which give the caller Razorpay objects to use.
 */
package dependencies

import android.app.Activity
import android.content.Context
import com.razorpay.Checkout
import org.json.JSONObject
import java.math.BigDecimal

/**
 * What the scheme booking screens need from the host app: its screens, WhatsApp sharing and the
 * Razorpay checkout.
 */
interface ExternalCommunicationModule {

    fun openLedger(context: Context)

    fun openHomeScreen(activity: Activity)

    fun openProductDetail(context: Context, productId: String)

    fun openBookingPayment(context: Context, productId: String?)

    fun shareToWhatsApp(context: Context, content: String)

    fun createCheckout(): Checkout

    /**
     * amount is a BigDecimal, so exact decimal values are kept.
     */
    fun createPaymentOrder(amount: BigDecimal, acquirerOrderId: String): JSONObject

    /**
     * variantsIds here, and productIds in openSchemeProductList, are each a single String, not a
     * list.
     */
    fun openSchemeProducts(context: Context, variantsIds: String, schemeId: String, schemeName: String)

    fun openRazorpayPayment(context: Context, amount: BigDecimal)

    fun openAccountDetails(context: Context)

    fun openSchemeProductList(context: Context, productIds: String, schemeName: String)

    /**
     * Like openHomeScreen, this takes an Activity rather than a Context.
     */
    fun showSessionExpiredDialog(activity: Activity)

    fun openScheme(context: Context, schemeId: String)
}
