/*
 * Exposes a React Native module that lets JavaScript screens drive native Android navigation, read
 * cached preferences and renew the auth token. Most methods take the activity currently in front
 * from the React context and do nothing when there is none. The rest cast that activity to a
 * specific type and return early on a mismatch. Navigation methods build intents whose extras come
 * partly from AppPreference, so what they send depends on values stored elsewhere. Token renewal
 * is asynchronous: the nested callback saves the new token, logs the outcome to Crashlytics and
 * settles the promise that JavaScript passed in.
 */
package com.pellavio.app.brilelor2.react.modules.appConfig

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.example.dehaatauthsdk.BrileLorAuth
import com.example.dehaatauthsdk.TokenCallback
import com.example.dehaatauthsdk.TokenInfo
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.printer.PrinterSettingsActivity
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.react.ReactLayerActivity
import com.pellavio.app.brilelor2.react.ReactMainFragment
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.AuthErrors
import com.solrotec.presentation.extensions.createGarviDorIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered under NAME, which getName also returns, so JavaScript looks the module up by this
 * same string.
 */
@ReactModule(name = AppConfigModule.NAME)
class AppConfigModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "AppConfigModule"
    }

    @ReactMethod
    fun closeCurrentFragment() {
        // Only applies when React is hosted inside another activity's fragment; under
        // ReactRootActivity there is no embedded fragment to remove.
        if (!isOpenInFragment()) return

        val activity = reactContext.currentActivity as? AppCompatActivity ?: return
        // Expects the first top-level fragment to be a NavHostFragment and its first child to be
        // the React fragment; if either cast fails, nothing is removed.
        val currentPage = activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
        val reactNative = currentPage?.childFragmentManager?.fragments?.firstOrNull() as? ReactMainFragment
        if (currentPage != null && reactNative != null) {
            // commit schedules the removal, so the fragment goes away on a later main-thread pass
            // rather than before this method returns.
            currentPage.childFragmentManager
                .beginTransaction()
                .remove(reactNative)
                .commit()
        }
    }

    @ReactMethod
    fun finishCurrentActivity() {
        // Closes whichever activity is in front, which is not necessarily the one hosting the
        // calling React view.
        reactContext.currentActivity?.finish()
    }

    @ReactMethod
    fun getCachedOutStanding(promise: Promise) {
        // The float is serialized with Gson, so JavaScript receives text such as "1250.5" rather
        // than a number.
        promise.resolve(Gson().toJson(AppPreference.getFloatValue("OutstandingAmount")))
    }

    override fun getConstants(): MutableMap<String, Any> {
        // Each name maps to itself so JavaScript can use it as an event or key name. ROUTE_INFO is
        // the only entry whose value differs from its key. The last entry adds MainActivity's
        // simple class name.
        return HashMap<String, Any>().apply {
            put("PAYMENT_GATEWAY_RESULT", "PAYMENT_GATEWAY_RESULT")
            put("SUCCESS", "SUCCESS")
            put("FAILED", "FAILED")
            put("PENDING", "PENDING")
            put("HTML_DATA", "HTML_DATA")
            put("ACTIVITY_LIFECYCLE_EVENT", "ACTIVITY_LIFECYCLE_EVENT")
            put("GLOBAL_DATA_SYNC_REQUIRED", "GLOBAL_DATA_SYNC_REQUIRED")
            put("INTERNET_AVAILABILITY", "INTERNET_AVAILABILITY")
            put("RN_NAVIGATION_REQUEST", "RN_NAVIGATION_REQUEST")
            put("IS_IN_FOCUS", "IS_IN_FOCUS")
            put("NAME", "NAME")
            put("IS_OFFLINE_PAYMENT", "IS_OFFLINE_PAYMENT")
            put("ROUTE_INFO", "routeInfo")
            put(MainActivity::class.java.simpleName, MainActivity::class.java.simpleName)
        }
    }

    @ReactMethod
    fun getGoogleAdId(promise: Promise) {
        // Reads the property as it stands at call time.
        promise.resolve(Brilelor2.instance.advertisingId)
    }

    @ReactMethod
    fun goToBuyProducts() {
        reactContext.currentActivity?.apply {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtra(
                        "deeplink",
                        "ai"
                    )
            )
        }
    }

    @ReactMethod
    fun goToHome() {
        // Same flags as goToBuyProducts, but with no deeplink extra.
        reactContext.currentActivity?.apply {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
    }

    /**
     * Runs synchronously on the JavaScript thread, so callers get the boolean directly. It is
     * false when no activity is in front, or when React runs full screen in ReactRootActivity.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun isOpenInFragment(): Boolean =
        reactContext.currentActivity != null && reactContext.currentActivity !is ReactRootActivity

    @ReactMethod
    fun openCreditLimitEnhancementScreen() {
        reactContext.currentActivity?.apply {
            val bundle = bundleOf(
                "FROM_LOGIN" to false,
                "phone_number" to AppPreference.getString("dehaati_mobile"),
                "existing_brilelor_partner" to true
            )
            // The deeplink extra is added only while limitEnhancementAccepted is false; once it is
            // accepted, the activity opens without it.
            if (!AppPreference.getBoolean("limitEnhancementAccepted")) {
                bundle.putString("deeplink", "cli")
            }
            startActivity(
                Intent(this, DigitalOnBoardingActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    @ReactMethod
    fun openFestiveGreetings() {
        reactContext.currentActivity?.apply {
            // The extras are the same as in openProductPromotion except for the screenType value.
            val bundle = bundleOf(
                "FROM_LOGIN" to false,
                "phone_number" to AppPreference.getString("dehaati_mobile"),
                "existing_brilelor_partner" to true,
                "screenType" to "fg"
            )
            startActivity(
                Intent(this, FarmerSalesActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    @ReactMethod
    fun openFullScreenRoute(targetRoute: String) {
        reactContext.currentActivity?.apply {
            // Stored before launch, so the route is already in preferences when ReactRootActivity
            // starts.
            AppPreference.putValue("reactRouteInfo", targetRoute)
            val intent = Intent(this, ReactRootActivity::class.java)
                .putExtra("routeInfoStr", targetRoute)
            startActivity(intent)
        }
    }

    @ReactMethod
    fun openOfflinePaymentSuccessActivity(
        orderId: String?,
        mainOrderId: String?,
        totalPrice: String?,
        paymentMethod: String?,
        paymentGatewayId: String?
    ) {
        reactContext.currentActivity?.apply {
            // createArgs takes its values in a different order from this method's parameters: main
            // order id first, then price, order id, gateway id and payment method.
            val args = PaymentInfoActivity.createArgs(
                mainOrderId,
                totalPrice,
                orderId,
                paymentGatewayId,
                paymentMethod,
            )
            startActivity(PaymentInfoActivity.createIntent(this, args))
        }
    }

    @ReactMethod
    fun openPaymentGatewayActivity(
        amount: Float,
        orderId: String?,
        entityType: String,
        buyerId: String?,
        sessionUrl: String,
        successUrl: String,
        failureUrl: String,
        pendingUrl: String,
        reqCode: Int = 0
    ) {
        // Payment needs the launcher owned by the activity, so only a ReactLayerActivity can start
        // it. Any other activity, or one that is finishing or destroyed, makes the call a silent
        // no-op.
        val activity = reactContext.currentActivity as? ReactLayerActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // Float.toBigDecimal goes through the float's string form, so 99.9f becomes 99.9 rather
        // than its binary expansion.
        PaymentGatewayActivity.launch(
            reactContext,
            activity.getPaymentLauncher(),
            amount.toBigDecimal(),
            orderId,
            entityType,
            buyerId,
            sessionUrl,
            successUrl,
            failureUrl,
            pendingUrl,
            reqCode
        )
    }

    @ReactMethod
    fun openPendingDocuments() {
        reactContext.currentActivity?.apply {
            // Same rule as openCreditLimitEnhancementScreen: the deeplink extra is present only
            // while limitEnhancementAccepted is false. Here the reorder flags are also set.
            val bundle = if (AppPreference.getBoolean("limitEnhancementAccepted")) {
                bundleOf(
                    "FROM_LOGIN" to false,
                    "phone_number" to AppPreference.getString("dehaati_mobile"),
                    "existing_brilelor_partner" to true
                )
            } else {
                bundleOf(
                    "FROM_LOGIN" to false,
                    "phone_number" to AppPreference.getString("dehaati_mobile"),
                    "existing_brilelor_partner" to true,
                    "deeplink" to "cli"
                )
            }
            startActivity(
                Intent(this, DigitalOnBoardingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtras(bundle)
            )
        }
    }

    @ReactMethod
    fun openPrinterActivity(htmlStr: String) {
        reactContext.currentActivity?.apply {
            // The HTML_DATA extra key matches the constant exported in getConstants.
            startActivity(
                Intent(this, PrinterSettingsActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtra("HTML_DATA", htmlStr)
            )
        }
    }

    @ReactMethod
    fun openProductPromotion() {
        reactContext.currentActivity?.apply {
            val bundle = bundleOf(
                "FROM_LOGIN" to false,
                "phone_number" to AppPreference.getString("dehaati_mobile"),
                "existing_brilelor_partner" to true,
                "screenType" to "pp"
            )
            startActivity(
                Intent(this, FarmerSalesActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    @ReactMethod
    fun openGarviDorActivity(schemeId: String?, schemeName: String?, schemeType: String?) {
        // Returns without launching unless the front activity is a ReactLayerActivity. All three
        // scheme values may be null and are passed on as given.
        val activity = reactContext.currentActivity as? ReactLayerActivity ?: return
        activity.startActivity(createGarviDorIntent(activity, schemeId, schemeName, schemeType))
    }

    @ReactMethod
    fun overrideBackInFragment() {
        // Only an embedded React fragment has a back handler to register here.
        if (!isOpenInFragment()) return

        val activity = reactContext.currentActivity as? AppCompatActivity ?: return
        // Looks for the React fragment nested inside the home navigation's current page
        activity.supportFragmentManager.fragments.forEach { fragment ->
            (fragment as? HomeNavigationFragment)?.childFragmentManager
                ?.fragments?.firstOrNull()?.childFragmentManager
                ?.fragments?.firstOrNull()
                ?.let {
                    if (it is ReactMainFragment) {
                        // Bridge methods run off the UI thread, so registration is posted to the
                        // main dispatcher. Because it uses the fragment's own scope, it is dropped
                        // if the fragment is destroyed first.
                        it.lifecycleScope.launch(Dispatchers.Main) {
                            it.registerBackHandler()
                        }
                    }
                }
        }
    }

    @ReactMethod
    fun refreshAuthToken(promise: Promise) {
        // Uses the refresh token saved in preferences. The promise is settled later from
        // TokenRefreshCallback, not here.
        BrileLorAuth
            .TokenRenewal.Builder()
            .setApp("businessapp")
            .setRefreshToken(AppPreference.getString("refresh_token"))
            .setCallback(TokenRefreshCallback(promise))
            .build()
            .refresh(reactContext)
    }

    @ReactMethod
    fun showSessionExpiryDialog() {
        reactContext.currentActivity?.apply {
            // A dialog needs an activity, so nothing appears when none is in front.
            AppUtils.showSessionExpiryDialog(this)
        }
    }

    @ReactMethod
    fun startOutstandingAmountPaymentFlow(amount: Float) {
        reactContext.currentActivity?.apply {
            val intent = Intent(this, PaymentRZPActivity::class.java)
            // Stored as a Float extra, so the receiver must read it with the float getter.
            intent.putExtra("amount", amount)
            startActivity(intent)
        }
    }

    @ReactMethod
    fun toggleGoToCartBanner(loading: Boolean) {
        val activity = reactContext.currentActivity as? MainActivity ?: return
        // The UI change is posted with runOnUiThread because bridge calls arrive off the main
        // thread. Only MainActivity accepts it; any other activity ignores the call.
        activity.runOnUiThread { activity.setHomeFragmentLoading(loading) }
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Adapts the auth SDK callback to one JavaScript promise, so each instance serves a single
     * refresh.
     */
    class TokenRefreshCallback(private val promise: Promise) : TokenCallback {

        override fun onSuccess(tokenInfo: TokenInfo) {
            // Tokens are saved before the promise resolves, so code reading preferences afterwards
            // sees the new values.
            AppPreference.saveTokenInfo(tokenInfo)
            StringBuilder().let {
                it.append("ACM | Token Refresh -> Success [")
                // Only records whether the access token is blank, never the token itself.
                it.append(
                    if (tokenInfo.accessToken.isBlank())
                        "empty"
                    else "valid"
                )
                it.append("]")
                println(it.toString())
                FirebaseCrashlytics.getInstance().log(it.toString())
            }
            // Resolves with the whole TokenInfo as JSON text.
            promise.resolve(Gson().toJson(tokenInfo))
        }

        override fun onFailure(e: Exception?) {
            println("ACM | Token Refresh -> ${e?.message}")
            // e may be null; nonNullRenewError supplies the non-null throwable that
            // recordException needs.
            promise.reject(e)
            FirebaseCrashlytics.getInstance().recordException(AuthErrors.nonNullRenewError(e))
        }
    }

}
