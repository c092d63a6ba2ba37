/*
 * Turns a deep-link string into an activity launch, and implements every DeepLinkListener callback
 * as one of a few fixed launch patterns. handleDeepLink sends links containing the configured base
 * URL to DeepLinkHandler, which calls back into this class; any other link goes to
 * HandleLinkUtils. Callbacks either start MainActivity with a screen value, stack a target
 * activity on top of MainActivity, or start a ReactRootActivity route. After a successful start,
 * each launch helper notifies the optional OnHandleListener. All starts use the Context given at
 * construction, so launches from a non-Activity context rely on the new-task flags set here.
 */
package com.pellavio.app.brilelor2.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.activity.AllSchemesActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import com.solrotec.presentation.GarviDorActivity
import com.solrotec.presentation.tbsschemedetail.ui.TbsDetailActivity
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Built around one Context, which is both the start point for every Intent and the target passed
 * to DeepLinkHandler as its listener.
 */
class DeepLinkFragmentManager(private val context: Context): DeepLinkListener {
    /**
     * Same object as the constructor's context; the two names are used interchangeably below.
     */
    private val mContext: Context = context
    /**
     * Optional; every launch helper null-checks it, so leaving it unset only skips the
     * notification.
     */
    private var onHandleListener: OnHandleListener? = null
    /**
     * Handles links that are not in the app's own scheme and also opens in-app URLs for
     * onLoanDetails.
     */
    private val handleLinkUtils = HandleLinkUtils(context)


    /**
     * Callback fired after a launch attempt has been made, so the caller can finish or dismiss
     * itself.
     */
    interface OnHandleListener {
        fun onHandled()
    }

    /** Sets the listener told once a link has been handled; returns this manager. */
    fun withOnHandleListener(listener: OnHandleListener) = apply { onHandleListener = listener }

    /**
     * Entry point for a raw link string plus optional extras; it never returns a value and reports
     * completion only through onHandleListener via the callback it ends up in.
     */
    fun handleDeepLink(
        deepLinkSchema: String,
        isFromNotification: Boolean = false,
        extras: Bundle? = null
    ) {
        // The base URL is read from resources on each call, so the check follows whatever string
        // the build supplies.
        val baseUrl = mContext.resources.getString(AppStringResources.deeplink_base_url)
        // A substring test, so the base URL can appear anywhere in the link, not only as its
        // prefix.
        val isCustomScheme = deepLinkSchema.contains(baseUrl)
        if (isCustomScheme) {
            // A null path becomes "", which leaves an empty label.
            val path = Uri.parse(deepLinkSchema).path.orEmpty()
            // Drops only the leading slash: a path of "/orders/list" gives the label
            // "orders/list".
            val incomingIntentLabel = path.drop(1)
            // Query values become string entries, for example "?id=5&tab=a" gives id="5" and
            // tab="a".
            val deepLinkParams = parseQueryParams(deepLinkSchema)
            // Merged after the query values, so a caller extra with the same key replaces the
            // value taken from the link.
            extras?.let { deepLinkParams.putAll(it) }
            // Written last, so this flag wins over any query parameter or extra of the same name.
            deepLinkParams.putBoolean(
                "isFromNotification",
                isFromNotification
            )
            // DeepLinkHandler picks a callback from the label and calls it on this manager.
            val dispatcher = DeepLinkHandler(incomingIntentLabel, deepLinkParams, this, context)
            dispatcher.handleDeepLink(isFromNotification)
        } else {
            // An unresolved link becomes an empty string rather than null before it is opened.
            val actualLink = handleLinkUtils.resolveLink(deepLinkSchema) ?: ""
            // The optional "link_type" extra is forwarded as the open mode; with no extras it is
            // null.
            handleLinkUtils.openUrl(actualLink, extras?.getString("link_type"))
        }
    }

    /**
     * Starts MainActivity and then the given intent as one stack, so Back from the target returns
     * to the home screen.
     */
    private fun launchThroughHome(intent: Intent) {
        try {
            // Only the MainActivity intent gets the new-task flags; the target intent keeps
            // whatever flags the caller set.
            val activities = arrayOf(
                Intent(mContext, MainActivity::class.java).apply { addNewTaskFlags(this) },
                intent
            )
            // NEW_TASK on the first intent lets this work from a non-Activity context; with
            // CLEAR_TASK the existing task is cleared first.
            mContext.startActivities(activities)
            onHandleListener?.onHandled()
        } catch (ex: Exception) {
            // On any exception the user still lands on MainActivity, and openMainWithScreen
            // notifies the listener, so the listener is told on both paths.
            openMainWithScreen("home")
        }
    }

    /**
     * Builds a fresh Bundle holding one string per distinct query parameter name.
     */
    private fun parseQueryParams(url: String): Bundle {
        return Uri.parse(url).let { uri ->
            Bundle().apply {
                // For a name that repeats, getQueryParameter returns its first value, so
                // "?a=1&a=2" stores a="1".
                uri.queryParameterNames.forEach { key ->
                    putString(key, uri.getQueryParameter(key))
                }
            }
        }
    }

    /**
     * Unlike launchThroughHome there is no MainActivity below the target and no exception
     * fallback.
     */
    private fun startDirectly(intent: Intent) {
        // Mutates the passed intent in place before it is started.
        addNewTaskFlags(intent)
        mContext.startActivity(intent)
        onHandleListener?.onHandled()
    }

    /**
     * Same effect as withOnHandleListener, but a null argument removes a listener that was set
     * earlier.
     */
    fun setOnHandleListener(listener: OnHandleListener?): DeepLinkFragmentManager {
        this.onHandleListener = listener
        return this
    }

    /**
     * MainActivity reads the requested screen from an extra whose key comes from a string
     * resource, not a literal.
     */
    private fun openMainWithScreen(screen: String) {
        val intent = Intent(mContext, MainActivity::class.java).apply { addNewTaskFlags(this) }
        intent.putExtra(mContext.getString(AppStringResources.deeplink), screen)
        // Marks the launch as coming from a deep link, alongside the screen value.
        intent.putExtra("isFromDeepLink", true)
        mContext.startActivity(intent)
        onHandleListener?.onHandled()
    }

    /**
     * Like openMainWithScreen, but the caller's own extras travel with it.
     */
    private fun openScreenWithBundle(screen: String, extras: Bundle) {
        val intent = Intent(mContext, MainActivity::class.java).apply { addNewTaskFlags(this) }
        // Writes into the caller's bundle itself, so after this call that bundle also holds the
        // screen key and isFromDeepLink.
        extras.putString(mContext.getString(AppStringResources.deeplink), screen)
        extras.putBoolean("isFromDeepLink", true)
        intent.putExtras(extras)
        mContext.startActivity(intent)
        onHandleListener?.onHandled()
    }
    /**
     * Same two-activity stacking and fallback as launchThroughHome, with ReactRootActivity on top
     * carrying the route under "routeInfo".
     */
    private fun launchReactRoute(routeInfo: ReactRouteInfo) {
        try {
            val reactRoot = Intent(mContext, ReactRootActivity::class.java)
            reactRoot.putExtra("routeInfo", routeInfo)
            val activities = arrayOf(
                Intent(mContext, MainActivity::class.java).apply { addNewTaskFlags(this) },
                reactRoot
            )
            mContext.startActivities(activities)
            onHandleListener?.onHandled()
        } catch (ex: Exception) {
            openMainWithScreen("home")
        }
    }
    /**
     * Hilt wraps fragment contexts in FragmentContextWrapper, so its baseContext is checked to
     * find a hosting Activity.
     */
    private fun openReactRoute(routeInfo: ReactRouteInfo) {
        var ctx = mContext
        if (ctx is ViewComponentManager.FragmentContextWrapper) {
            ctx = ctx.baseContext
        }
        // With an Activity the route opens through ReactNavigator from that Activity; otherwise it
        // falls back to the MainActivity-plus-ReactRootActivity stack.
        if (ctx is Activity) ReactNavigator.openReactActivity(ctx, routeInfo) else launchReactRoute(routeInfo)
    }
    /**
     * Starts MainActivity with only the caller's extras; unlike openScreenWithBundle it adds no
     * screen key or isFromDeepLink flag.
     */
    private fun launchMainWithExtras(extras: Bundle) {
        val intent = Intent(mContext, MainActivity::class.java).apply {
            putExtras(extras)
        }
        addNewTaskFlags(intent)
        mContext.startActivity(intent)
        onHandleListener?.onHandled()
    }
    /**
     * Returns the same intent it was given, so callers can use it inline or ignore the result.
     */
    private fun addNewTaskFlags(intent: Intent): Intent {
        // The four flags are OR-ed into any flags already present, not substituted for them.
        return intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Opens the bundle's "url" entry in-app through HandleLinkUtils, then notifies the listener
     * directly because no launch helper is involved.
     */
    override fun onLoanDetails(extras: Bundle) {
        handleLinkUtils.openUrl(
            extras.getString("url"),
            "inapp",
            true,
            "ScreenDeepLinkFragmentManager"
        )
        onHandleListener?.onHandled()
    }

    override fun onMyProducts() = openMainWithScreen("pd")

    /**
     * The fixed profile extras go in first and the incoming extras second, so an incoming key such
     * as "deeplink" replaces "sd".
     */
    override fun onProfileDetails(extras: Bundle?) {
        val extrasProfile = bundleOf(
            "FROM_LOGIN" to false,
            "phone_number" to AppPreference.getString("dehaati_mobile"),
            "existing_brilelor_partner" to true,
            "deeplink" to "sd"
        )
        val intent = Intent(mContext, DigitalOnBoardingActivity::class.java).apply {
            putExtras(extrasProfile)
            extras?.let { putExtras(it) }
        }
        launchThroughHome(intent)
    }

    /**
     * Same onboarding launch as onProfileDetails, with "gd" as the default deeplink value.
     */
    override fun onOrderDetails(extras: Bundle?) {
        val dashboardExtras = bundleOf(
            "FROM_LOGIN" to false,
            "phone_number" to AppPreference.getString("dehaati_mobile"),
            "existing_brilelor_partner" to true,
            "deeplink" to "gd"
        )
        val intent = Intent(mContext, DigitalOnBoardingActivity::class.java).apply {
            putExtras(dashboardExtras)
            extras?.let { putExtras(it) }
        }
        launchThroughHome(intent)
    }

    override fun onLogout() {
        openMainWithScreen("fsh")
    }

    /**
     * Forwards the incoming extras unchanged to PaymentRZPActivity, stacked on MainActivity.
     */
    override fun onProductDetails(extras: Bundle?) {
        val intent = Intent(mContext, PaymentRZPActivity::class.java).apply {
            extras?.let { putExtras(it) }
        }
        launchThroughHome(intent)
    }

    override fun onCartOpen(extras: Bundle) = openScreenWithBundle("ld", extras)

    override fun onNotificationsOpen() = openMainWithScreen("n")

    /**
     * FarmerSalesActivity picks its screen from "screenType"; this and the similar callbacks below
     * differ only in that value and in extras.
     */
    override fun onSupportOpen() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "apc")
        }
        launchThroughHome(intent)
    }

    override fun onWalletOpen(extras: Bundle) = openScreenWithBundle("fsh", extras)

    override fun onSettingsOpen() {
        // Opens through the hosting activity when there is one, otherwise on top of MainActivity.
        openReactRoute(ReactRouteInfo("ReportListScreen"))
    }

    override fun onLoginRequired() = openMainWithScreen("do")

    /**
     * Opens the credit program summary with a fixed "flowtype" of "frd".
     */
    override fun onSignupOpen() {
        val intent = Intent(mContext, CreditProgramSummaryActivity::class.java).apply {
            putExtra("flowtype", "frd")
        }
        launchThroughHome(intent)
    }

    /**
     * Either argument may be null; the nulls are put into the intent as extras.
     */
    override fun onInsuranceDashboard(type: String?, farmerKyc: String?) {
        val intent = InsuranceDashboardActivity.createIntent(mContext).apply {
            putExtra("screenType", type)
            putExtra("INSURANCE_DASHBOARD_FARMER_KYC", farmerKyc)
        }
        launchThroughHome(intent)
    }

    /**
     * The route parameter is built as a Bundle and turned into a map, so "index" reaches the route
     * as 1.
     */
    override fun onRetryRequested() {
        val extras = bundleOf(
            "index" to 1
        )

        val routeInfo = ReactRouteInfo(
            name = "OrderHistoryHome",
            params = ReactNavigator.bundleToMap(extras)
        )
        launchReactRoute(routeInfo)
    }

    override fun onMenuOpen() = openMainWithScreen("ms")

    override fun onRefreshRequested() = openMainWithScreen("th")

    override fun onServiceDetails(extras: Bundle, ) = openScreenWithBundle("product", extras)

    override fun onCameraOpen() = openMainWithScreen("pr")

    /**
     * The route parameters come from stored preferences: the centre id and the LMS activation
     * flag.
     */
    override fun onVideoOpen(extras: Bundle) {
        val extras = bundleOf(
                "partnerId" to AppPreference.getString("brilelor_center_id"),
                "isFinanceDc" to AppPreference.getBoolean("isLMSActivated")
            )

        val routeInfo = ReactRouteInfo(
            name = "LedgerHomeScreen",
            params = ReactNavigator.bundleToMap(extras)
        )




        // Opens the same way as onSettingsOpen.
        openReactRoute(routeInfo)

    }

    /**
     * The route gets a single "partnerId" parameter read from preferences.
     */
    override fun onFeedbackSubmitted(extras: Bundle) {
        val extras = bundleOf(
            "partnerId" to AppPreference.getString("brilelor_center_id")
        )
        val routeInfo = ReactRouteInfo(name = "PendingPayment", params = ReactNavigator.bundleToMap(extras))
        launchReactRoute(routeInfo)
    }

    /**
     * Builds the same "PendingPayment" route and parameters as onFeedbackSubmitted.
     */
    override fun onMarketOpen(extras: Bundle) {
        val extras = bundleOf(
            "partnerId" to AppPreference.getString("brilelor_center_id")
        )

        val routeInfo = ReactRouteInfo(
            name = "PendingPayment",
            params = ReactNavigator.bundleToMap(extras)
        )
        launchReactRoute(routeInfo)
    }

    override fun onSchemeOpen(extras: Bundle) = openScreenWithBundle("gpl", extras)

    /**
     * The link text itself is passed as the screen value for MainActivity.
     */
    override fun onWebLinkOpen(link: String) = openMainWithScreen(link)

    /**
     * "screenType" is set before the incoming extras are merged, so a "screenType" inside extras
     * takes its place.
     */
    override fun onKycOpen(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "fg")
            putExtras(extras)
        }
        launchThroughHome(intent)
    }

    override fun onHelpOpen() =
        openMainWithScreen("growth-plan")

    override fun onSplashFinished() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "oospl")
        }
        launchThroughHome(intent)
    }


    /**
     * The target is started alone, with no MainActivity below it.
     */
    override fun onDashboardOpen() {
        val extras = bundleOf(
            "phone_number" to AppPreference.getString("dehaati_mobile"),
            "FROM_LOGIN" to false,
            "existing_brilelor_partner" to true
        )
        startDirectly(
            Intent(mContext, DigitalOnBoardingActivity::class.java).putExtras(extras)
        )
    }

    override fun onBannerTapped() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "fl")
        }
        launchThroughHome(intent)
    }

    override fun onOffersOpen() {
        openMainWithScreen("tc")
    }

    override fun onTicketOpen() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "pc")
        }
        launchThroughHome(intent)
    }

    override fun onTicketDetails(extras: Bundle) {
        openScreenWithBundle("thd", extras)
    }

    /**
     * The incoming extras are forwarded unchanged to PaymentRZPActivity.
     */
    override fun onPaymentOpen(extras: Bundle) {
        val intent = Intent(mContext, PaymentRZPActivity::class.java).putExtras(extras)
        launchThroughHome(intent)
    }

    /**
     * AllSchemesActivity receives a "DcClub" route whose only parameter is the stored customer id.
     */
    override fun onRechargeOpen() {
        val intent = Intent(mContext, AllSchemesActivity::class.java).apply {
            val extras = bundleOf(
                "ibCustomerId" to AppPreference.getString("ib_customer_id")
            )
            this.putExtra("routeInfo", ReactRouteInfo(name = "DcClub", params = ReactNavigator.bundleToMap(extras)))
        }
        // Opens on top of MainActivity, like the other routes.
        launchThroughHome(intent)
    }
    /**
     * The screen name is forwarded as is.
     */
    override fun onDeepLinkFallback(screenName: String) {
        openMainWithScreen(screenName)
    }

    override fun onAccountOpen() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "sdts")
        }
        launchThroughHome(intent)
    }

    /**
     * Extras are merged before "screenType" is set, so "fd" always wins over any screenType the
     * extras carry.
     */
    override fun onInsuranceOpen(extra: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtras(extra)
            putExtra("screenType", "fd")
        }
        launchThroughHome(intent)
    }

    override fun onLoanApplyOpen() {
        openMainWithScreen("ipc")
    }

    /**
     * MainActivity gets the incoming extras and nothing more.
     */
    override fun onAdvisoryOpen(extras: Bundle) {
        launchMainWithExtras(extras)
    }

    override fun onOrderTracking(extras: Bundle) = openScreenWithBundle("cf", extras)

    override fun onFeedbackOpen() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "sdpc")
        }
        launchThroughHome(intent)
    }

    /**
     * Here "screenType" is set first, so a "screenType" in the incoming extras overrides "pp".
     */
    override fun onCreditOpen(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "pp")
            putExtras(extras)
        }
        launchThroughHome(intent)
    }

    /**
     * Uses the constructor's context, which is the same object as mContext.
     */
    override fun onCropAdvisory(extras: Bundle) {
        val intent = Intent(context, GarviDorActivity::class.java).apply {
            putExtras(extras)
        }
        launchThroughHome(intent)
    }

    override fun onLanguageOpen() {
        openMainWithScreen("afl")
    }

    /**
     * "oo" is set after the extras, so it overrides any incoming "screenType".
     */
    override fun onCouponOpen(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtras(extras)
            putExtra("screenType", "oo")
        }
        launchThroughHome(intent)
    }

    override fun onMyFarmOpen() {
        openMainWithScreen("ad")
    }

    /**
     * The incoming "id" is passed on as "orderRequestNumber"; a missing id becomes a null value.
     */
    override fun onAnnouncementOpen(extras: Bundle) {
        val extras = bundleOf(
            "orderRequestNumber" to extras.getString("id")
        )

        val routeInfo = ReactRouteInfo(
            name = "OrderHistoryDetails",
            params = ReactNavigator.bundleToMap(extras)
        )
        launchReactRoute(routeInfo)
    }

    override fun onChatOpen(extras: Bundle) {
        val intent = Intent(context, TbsDetailActivity::class.java).apply {
            putExtras(extras)
        }
        launchThroughHome(intent)
    }

    /**
     * "nho" is set after the extras and overrides any incoming "screenType".
     */
    override fun onVideoCallOpen(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtras(extras)
            putExtra("screenType", "nho")
        }
        launchThroughHome(intent)
    }

    /**
     * "ftd" is set after the extras and overrides any incoming "screenType".
     */
    override fun onDocumentOpen(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtras(extras)
            putExtra("screenType", "ftd")
        }
        launchThroughHome(intent)
    }

    override fun onPaymentHistoryLink(extras: Bundle) = openScreenWithBundle("ph", extras)

    override fun onPaymentSplit() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "sdpm")
        }
        launchThroughHome(intent)
    }

    override fun onGrievanceOpen(extras: Bundle) = openScreenWithBundle("cpl", extras)

    /**
     * The incoming extras are turned directly into the route's parameters.
     */
    override fun onSurveyOpen(extras: Bundle) {
        val routeInfo = ReactRouteInfo(
            name = "ViewAllSchemes",
            params = ReactNavigator.bundleToMap(extras)
        )
        // Opens the same way as onSettingsOpen.
        openReactRoute(routeInfo)
    }

    override fun onExitRequested() = openMainWithScreen("hs")

    override fun onRewardOpen(extras: Bundle) = openScreenWithBundle("pl", extras)

    /**
     * The fixed extras go in before the incoming ones, so an incoming "deeplink" replaces "opd".
     */
    override fun onReferralOpen(extras: Bundle?) {
        val extrasReferral = bundleOf(
            "FROM_LOGIN" to false,
            "phone_number" to AppPreference.getString("dehaati_mobile"),
            "existing_brilelor_partner" to true,
            "deeplink" to "opd"
        )

        val intent = Intent(mContext, DigitalOnBoardingActivity::class.java).apply {
            putExtras(extrasReferral)
            extras?.let { putExtras(it) }
        }
        launchThroughHome(intent)
    }

    /**
     * The LMS flag chooses the child path: true gives "FinanceVirtualSelctionScreen", false gives
     * "VirtualAccountDetails".
     */
    override fun onNetworkRetry() {
        val extras = bundleOf(
            "partnerId" to AppPreference.getString("brilelor_center_id"),
            "isFinanceDc" to AppPreference.getBoolean("isLMSActivated"),
            "child_path" to if(AppPreference.getBoolean("isLMSActivated")) "FinanceVirtualSelctionScreen"
                            else "VirtualAccountDetails"
        )

        // Unwrap Hilt's fragment context to reach the hosting activity
        var ctx = mContext
        if (ctx is ViewComponentManager.FragmentContextWrapper){
            ctx = ctx.baseContext
        }

        // The local function builds the same kind of MainActivity-plus-ReactRootActivity stack as
        // launchReactRoute, but from the unwrapped context.
        fun launchVallet(context: Context, extras: Bundle) {
            val routeInfo = ReactRouteInfo(
                name = "LedgerHomeScreen",
                params = ReactNavigator.bundleToMap(extras)
            )

            when (context) {
                is Activity -> {
                    try {
                        val activities = arrayOf(
                            Intent(context, MainActivity::class.java).apply {
                                // These flags replace any already set and differ from
                                // addNewTaskFlags: there is no CLEAR_TASK, so MainActivity is
                                // reused from the back stack rather than the task being wiped.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            },
                            Intent(context, ReactRootActivity::class.java).apply { putExtra("routeInfo", routeInfo) }
                        )
                        context.startActivities(activities)
                        onHandleListener?.onHandled()
                    } catch (ex: Exception) {
                        // A failed start falls back to the home screen, and that path also
                        // notifies the listener.
                        openMainWithScreen("home")
                    }
                }
            }
        }

        // Receives the unwrapped context, so a fragment-hosted caller reaches its Activity.
        launchVallet(ctx, extras )
    }

    override fun onPermissionsRequested() = openMainWithScreen("fsc")

    /**
     * "rs" is set after the extras and overrides any incoming "screenType".
     */
    override fun onProductCompare(extras: Bundle) {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtras(extras)
            putExtra("screenType", "rs")
        }
        launchThroughHome(intent)
    }

    override fun onEnquiryOpen(extras: Bundle) = openScreenWithBundle("bundle", extras)

    /**
     * Same pattern as the other fixed-screen FarmerSalesActivity launches, with "pho".
     */
    override fun onMaintenanceShown() {
        val intent = Intent(mContext, FarmerSalesActivity::class.java).apply {
            putExtra("screenType", "pho")
        }
        launchThroughHome(intent)
    }

    override fun onUpdateRequired() = openMainWithScreen("cl")
}
