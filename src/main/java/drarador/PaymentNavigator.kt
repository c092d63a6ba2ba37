/*
 * Turns each ExternalCommunicationModule request into a navigation or payment action in the host
 * app. Screens backed by React open through ReactNavigator, with a route name and a map converted
 * from a Bundle. Native screens get an explicit Intent carrying extras. Partner IDs are read from
 * stored preferences at call time, so each call sees the current stored values. createCheckout
 * prepares the payment client and createPaymentOrder separately builds the JSON options for it.
 */
package drarador

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanActivity
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.openWhatsApp
import com.pellavio.app.brilelor2.extensions.openWhatsAppBusiness
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.PaymentOptions
import com.razorpay.Checkout
import com.solrotec.presentation.GarviDorActivity
import dependencies.ExternalCommunicationModule
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * appCtx is used only to build checkout options, so those options never depend on a screen
 * Context; firebaseUtils supplies the order expiry and iLocalStore supplies stored partner IDs.
 */
class PaymentNavigator(
    private val appCtx: Context,
    private val firebaseUtils: UserSessionContract,
    private val iLocalStore: AppPreferences
) : ExternalCommunicationModule {
    override fun openLedger(context: Context) {
        // Both values are read from the static AppPreference store on each call: partnerId is the
        // stored center ID and isFinanceDc mirrors the stored LMS flag.
        val bundle = bundleOf(
            "partnerId" to AppPreference.getString(
                "brilelor_center_id"
            ),
            "isFinanceDc" to AppPreference.getBoolean("isLMSActivated")
        )
        // The hard cast requires an Activity. Any other Context makes this throw
        // ClassCastException, unlike the product screens below, which skip silently.
        ReactNavigator.openReactActivity(
            activity = context as Activity,
            ReactRouteInfo(
                name = "LedgerHomeScreen",
                params = ReactNavigator.bundleToMap(bundle)
            )
        )
    }

    override fun openHomeScreen(activity: Activity) = AppUtils.openHomeScreen(activity)

    /**
     * Opens the React "ProductDetail" route; when context is not an Activity, the safe cast yields
     * null and nothing happens.
     */
    override fun openProductDetail(context: Context, productId: String) {
        val bundle = bundleOf(
            "id" to productId,
            "PREVIOUS SCREEN" to "Scheme Page"
        )
        (context as? Activity)?.let { activity ->
            ReactNavigator.openReactActivity(
                activity = activity,
                ReactRouteInfo(
                    name = "ProductDetail",
                    null,
                    params = ReactNavigator.bundleToMap(bundle)
                )
            )
        }
    }


    /**
     * productId becomes the order ID and the order type is fixed to abs_booking; both partner IDs
     * are read from iLocalStore on every call.
     */
    override fun openBookingPayment(context: Context, productId: String?) {
        // The payment screen is opened for this booking order, with no partner name.
        val intent = PaymentInfoActivity.createArgs(
            partnerId = iLocalStore.getString("brilelor_center_id"),
            ibPartnerId = iLocalStore.getString("ib_customer_id"),
            orderId = productId,
            orderType = "abs_booking",
            partnerName = null
        )
        PaymentInfoActivity.start(context, intent)
    }

    override fun shareToWhatsApp(context: Context, content: String) {
        // The consumer app is checked first, and the business app is used only when the consumer
        // app is absent; with neither installed, the call does nothing.
        when {
            context.isAppInstalled("com.whatsapp") -> {
                openWhatsApp(context, content)
            }

            context.isAppInstalled("com.whatsapp.w4b") -> {
                openWhatsAppBusiness(context, content)
            }
        }
    }

    /**
     * Builds a new Checkout on every call, with the key ID from BrilelorFirebaseUtils and the app
     * logo as its image, so callers get no shared instance.
     */
    override fun createCheckout(): Checkout {
        val co = Checkout()
        co.setKeyID(BrilelorFirebaseUtils.getRazorpayKeyId())
        co.setImage(MipmapResources.app_logo)
        return co
    }

    /**
     * Option building can throw JSONException, which is declared here so Java callers see it; the
     * expiry time comes from firebaseUtils.
     */
    @Throws(JSONException::class)
    override fun createPaymentOrder(amount: BigDecimal, acquirerOrderId: String): JSONObject {
        return PaymentOptions.createCheckoutOptions(
            context = appCtx,
            acquirerOrderId = acquirerOrderId,
            amount = amount,
            expiryTime = firebaseUtils.expiryTime
        )
    }


    /**
     * Opens the React "CustomProductList" route filtered by variant IDs and the scheme ID, titled
     * with the scheme name and showing the cart widget; a non-Activity context makes it a no-op.
     */
    override fun openSchemeProducts(
        context: Context,
        variantsIds: String,
        schemeId: String,
        schemeName: String
    ) {
        val bundle = bundleOf(
            "variants_ids" to variantsIds,
            "scheme_id" to schemeId,
            "PREVIOUS SCREEN" to "Scheme Page",
            "title" to schemeName,
            "screen_name" to "Product List",
            "show_cart_widget" to true
        )

        (context as? Activity)?.let { activity ->
            ReactNavigator.openReactActivity(
                activity = activity,
                ReactRouteInfo(
                    name = "CustomProductList",
                    null,
                    params = ReactNavigator.bundleToMap(bundle)
                )
            )
        }
    }

    override fun openRazorpayPayment(context: Context, amount: BigDecimal) {
        // BigDecimal is Serializable, so putExtra stores it as a Serializable extra, and the
        // receiving screen must read "amount" that way.
        Intent(context, PaymentRZPActivity::class.java).apply {
            putExtra("amount", amount)
        }.also {
            context.startActivity(it)
        }
    }

    override fun openAccountDetails(context: Context) {
        Intent(context, NorreVanActivity::class.java).apply {
            putExtra(
                "partnerId",
                iLocalStore.getString("brilelor_center_id")
            )
        }.also {
            context.startActivity(it)
        }
    }

    override fun showSessionExpiredDialog(activity: Activity) = AppUtils.showSessionExpiredDialog(activity)

    override fun openScheme(context: Context, schemeId: String) {
        context.startActivity(
            Intent(context, GarviDorActivity::class.java).putExtra("scheme_id", schemeId)
        )
    }

    /**
     * Also opens "CustomProductList", but filters by product IDs under "ids" and takes its title
     * from the localized product_list string resource.
     */
    override fun openSchemeProductList(context: Context, productIds: String, schemeName: String) {
        val bundle = bundleOf(
            "ids" to productIds,
            "PREVIOUS SCREEN" to "Scheme Page",
            "title" to context.getString(AppStringResources.product_list),
            "screen_name" to "Product List",
            "show_cart_widget" to true
        )

        (context as? Activity)?.let { activity ->
            ReactNavigator.openReactActivity(
                activity = activity,
                ReactRouteInfo(
                    name = "CustomProductList",
                    null,
                    params = ReactNavigator.bundleToMap(bundle)
                )
            )
        }
    }
}
