/*
 * Base screen for the app's activities: it locks portrait orientation, applies a stored or default
 * language, and styles the shared toolbar and status bar. On create it subscribes to payment,
 * remote-config and app-version data. On resume it requests the latest version and user data and
 * re-checks pending payment, while on start it shows in-app campaigns and routes their deep-link
 * clicks into fragment navigation. A version response newer than the installed build starts the
 * in-app update flow, whose results reach the same manager through either the intent-sender
 * launcher or onActivityResult. An order id from the payment view model opens a Razorpay checkout,
 * and each payment status response decides whether the mandatory-amount request runs again.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.MipmapResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.controllers.PaymentController
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.extensions.setAppLanguage
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.inappupdate.AppUpdateCallback
import com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.PaymentAuth
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.LocaleUtils
import com.pellavio.app.brilelor2.utilities.PaymentOptions
import com.pellavio.app.brilelor2.viewmodel.BaseResponseViewModel
import com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.NavigationType
import com.razorpay.Checkout
import app.ui.contract.DialogClickListener
import app.ui.contract.UserSessionContract
import compose.stability.StabilityMarker
import config.ConfigLoader
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker
import javax.inject.Inject

/**
 * Implementing the React Native back handler lets invokeDefaultOnBackPressed hand control back to
 * the activity's normal back behaviour.
 */
abstract class BaseActivity : HiltBaseActivity(), DefaultHardwareBackBtnHandler {

    /**
     * Both view models are scoped to this activity through viewModels, so each subclass instance
     * holds its own pair.
     */
    private val viewModel by viewModels<OverduePaymentViewModel>()
    private val baseResponseViewModel by viewModels<BaseResponseViewModel>()

    @Inject
    lateinit var paymentController: PaymentController

    @Inject
    lateinit var firebaseUtils: UserSessionContract

    @Inject
    lateinit var appDialogHelper: StabilityMarker

    @Inject
    lateinit var remoteConfigLoader: ConfigLoader

    @Inject
    lateinit var serverMaintenanceHelper: ServerMaintenanceChecker

    @Inject
    lateinit var appUpdateMessageHelper: AppUpdateDialog

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    /**
     * Lazy, so the key is read at the first checkout rather than when the activity is constructed,
     * and is then cached for this instance.
     */
    private val razorPayKey by lazy { BrilelorFirebaseUtils.accessToken }
    private val partnerId by lazy { AppPreference.getString("brilelor_center_id") }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; every result is passed on to handleAppUpdateResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult: ActivityResult -> handleAppUpdateResult(activityResult) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // An empty stored value means no language has been chosen yet, so the "hi" code is applied
        // and saved, and later launches take the first branch.
        val language: String = AppPreference.getString("language")
        if (language.isNotEmpty()) {
            setAppLanguage(this, language)
        } else {
            setAppLanguage(this, "hi")
            AppPreference.putString("language", "hi")
        }
        // Observers use this activity as lifecycle owner, so they deliver only while it is at
        // least started and are removed on destroy.
        addObservers()
        observeRemoteConfigStatus()
        observeAppVersion()
    }

    /**
     * Either hands off to enterFullscreenMode, which does nothing unless a subclass overrides it,
     * or wires the standard toolbar.
     */
    open fun updateToolbarMode(isTwoFootnoteToolbar: Boolean) {
        if (isTwoFootnoteToolbar) {
            enterFullscreenMode()
        } else {
            setupToolbar()
        }
    }

    protected open fun setupToolbar() {
        supportActionBar?.setHomeButtonEnabled(true)

        // The lookup is null-safe, so a layout without the toolbar id skips the listener and icon
        // without failing.
        findViewById<Toolbar>(ResourceIds.toolBar)?.setNavigationOnClickListener(View.OnClickListener { onToolbarBackClick(this, it) })
        // false selects the dark ic_back icon; applyStatusAndToolbarTheme can later swap it for
        // the white one.
        setBackNavigationIcon(false)
    }

    protected open fun enterFullscreenMode() {
        // To be overridden if needed.
    }

    open fun applyToolbarTitleMargin() {
        findViewById<Toolbar>(ResourceIds.toolBar)?.titleMarginStart = AppUtils.dpToPx(this, 16)
    }

    private fun setBackNavigationIcon(isTwoFootnoteToolbar: Boolean) {
        findViewById<Toolbar>(ResourceIds.toolBar)?.navigationIcon = if (isTwoFootnoteToolbar) {
            ContextCompat.getDrawable(this, DrawableIds.ic_back_white)
        } else {
            ContextCompat.getDrawable(this, DrawableIds.ic_back)
        }
    }

    /**
     * Routes the toolbar navigation tap through onBackPressed, so it behaves like the system back
     * button.
     */
    private fun onToolbarBackClick(activity: BaseActivity, view: View?) {
        activity.onBackPressed()
    }

    // Falls back to the activity's default back behaviour.
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context makes resources resolve in the saved locale before onCreate
        // runs.
        super.attachBaseContext(LocaleUtils.wrapContextWithLocale(base))
    }

    protected fun getCurrentFragment(): Fragment? {
        // Returns whatever fragment currently occupies frag_container, or null when none has been
        // added.
        return supportFragmentManager.findFragmentById(ResourceIds.frag_container)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update manager's request code is handled here; any other code reaches just the
        // superclass.
        if (requestCode == inAppUpdateManager.appUpdateRequestCode) {
            inAppUpdateManager.onActivityResult(this, resultCode)
        }
    }

    private fun addObservers() {
        viewModel
            .baseResponse
            .observe(this) { handlePaymentCompleteStatus(it) }

        viewModel
            .orderId
            .observe(this) { handlePayNowClick(it) }
    }

    private fun observeAppVersion() {
        baseResponseViewModel.appVersionLiveData.observe(this) { state ->
            if (state is UiState.Success) {
                // Installed version code compared with the latest available one
                if (PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)) < state.data.currentVersionCode) {
                    inAppUpdateManager.checkAppUpdate(
                        this,
                        createAppUpdateCallbacks(),
                        state.data,
                        activityResultLauncher
                    )
                }
            }
        }
    }

    private fun handleAppUpdateResult(activityResult: ActivityResult) {
        inAppUpdateManager.onActivityResult(this, activityResult.resultCode)
    }

    /**
     * A new callback object is built for each version response and captures this activity, so the
     * dialog helper shows and dismisses on this window.
     */
    private fun createAppUpdateCallbacks() = object : AppUpdateCallback {
        override fun onUpdateStarted() {
            appUpdateMessageHelper.dismiss(this@BaseActivity)
        }

        override fun onUpdateResult(listener: DialogClickListener) {
            appUpdateMessageHelper.show(this@BaseActivity, listener)
        }
    }


    fun getPaymentStatusLiveData() : LiveData<Int> {
        return viewModel.badgeCountLiveData
    }


    override fun onDestroy() {
        // Closes any progress dialog left open by checkout before the window is torn down.
        AppUtils.dismissProgressDialog()
        super.onDestroy()
    }

    override fun onPause() {
        // Released on every pause; onResume requests the app version again, which can restart the
        // update check.
        inAppUpdateManager.release()
        super.onPause()
        println("Activity onPause -> $this")
    }

    /**
     * Runs only outside login and onboarding screens and only after the last payment response
     * reported the done state; MainActivity passes true to the amount request.
     */
    private fun checkPendingPayment() {
        if (shouldShowPaymentFlow()) {
            if (viewModel.isPaymentConfirmationComplete) {
                viewModel.getMandatoryPaymentAmount(this is MainActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        println("Activity onResume -> $this")
        // The pending-payment check comes last and reads the confirmation flag that the most
        // recent payment response set.
        baseResponseViewModel.getAppVersion()
        viewModel.getUserData()
        checkPendingPayment()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so campaigns are offered each time the screen becomes visible.
        MoEInAppHelper.getInstance().showInApp(this)
        registerInAppClickListener()
    }

    private fun openDeepLink(deepLinkUrl: String) {
        DeepLinkFragmentManager(this)
            .setOnHandleListener(object : DeepLinkFragmentManager.OnHandleListener {
                // Nothing extra is done after the deep link is handled.
                override fun onHandled() { }
            })
            .handleDeepLink(deepLinkUrl)
    }

    private fun registerInAppClickListener() {
        // Only deep-linking navigation actions open a link, but every click event is consumed by
        // returning true.
        MoEInAppHelper.getInstance().setClickActionListener { data ->

            val deepLink = data.action as? NavigationAction

            if (deepLink != null && deepLink.navigationType == NavigationType.DEEP_LINKING) {
                openDeepLink(deepLink.navigationUrl)
            }
            
            true // Returning true consumes the navigation event
        }
    }

    /**
     * If building the options or opening Checkout throws, the error is logged, trackPaymentStart
     * is called and the progress dialog is closed; on success the dialog stays open.
     */
    private fun handlePayNowClick(orderId: String) {
        AppUtils.showProgressDialog(this)
        try {
            // The amount comes from the view model's outstanding total, and the expiry comes from
            // the injected session contract.
            val options = PaymentOptions.createCheckoutOptions(
                context = this,
                acquirerOrderId = orderId,
                amount = viewModel.getOutstandingAmount(),
                expiryTime = firebaseUtils.expiryTime
            )

            Checkout().apply {
                setKeyID(razorPayKey)
                setImage(MipmapResources.app_logo)
                open(this@BaseActivity, options)
            }

        } catch (e: Exception) {
            paymentController.trackPaymentStart()
            Log.e("BaseActivity", "Unable to open payment checkout", e)
            AppUtils.dismissProgressDialog()
        }
    }

    private fun handlePaymentCompleteStatus(value: BaseResponse?) {
        // A null value, a null response or a null state makes isComplete false.
        val newState = (value?.response as PaymentAuth?)?.state
        // The comparison uses the string resource text resolved in the activity's current locale.
        val isComplete = newState == getString(AppStringResources.done)
        viewModel.isPaymentConfirmationComplete = isComplete
        // Re-running the check right away means a completed confirmation immediately triggers the
        // mandatory amount request.
        checkPendingPayment()
    }

    private fun observeRemoteConfigStatus() {
        // Every load-status emission, whatever its value, triggers a maintenance check with an
        // empty completion block.
        remoteConfigLoader.getLoadStatus().observe(this) {
            serverMaintenanceHelper.checkServerMaintenance(this) {
            }
        }
    }

    private fun shouldShowPaymentFlow(): Boolean {
        // True for every subclass except LoginActivity and DigitalOnBoardingActivity.
        return !(this is LoginActivity || this is DigitalOnBoardingActivity)
    }

    fun applyToolbarTitleStyle() {
        findViewById<Toolbar>(ResourceIds.toolBar)?.apply {
            setTitleTextColor(
                ContextCompat.getColor(
                    this@BaseActivity, ColorResIds.mine_shaft))
            // A zero margin here, against the 16 dp set by applyToolbarTitleMargin, lets
            // subclasses choose either layout.
            titleMarginStart = AppUtils.dpToPx(this@BaseActivity, 0)
        }
    }

    fun applyStatusBarColor(isTwoFootnoteToolbar: Boolean) {
        window.let {
            // This flag is needed for the statusBarColor assignment to take effect.
            it.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = if (isTwoFootnoteToolbar) ContextCompat.getColor(this, ColorResIds.colorAccent)
            else ContextCompat.getColor(this, ColorResIds.concrete)
            // Accent bars get light icons (light appearance off); the concrete background gets
            // dark icons.
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = !isTwoFootnoteToolbar
        }
    }

    fun applyStatusAndToolbarTheme(isTwoFootnoteToolbar: Boolean) {
        // Applies the icon, overflow tint and status bar together, so all three follow the same
        // mode.
        setBackNavigationIcon(isTwoFootnoteToolbar)
        tintOverflowIcon(isTwoFootnoteToolbar)
        applyStatusBarColor(isTwoFootnoteToolbar)
    }

    private fun tintOverflowIcon(isTwoFootnoteToolbar: Boolean) {
        val colorResource = if (isTwoFootnoteToolbar) ColorResIds.white else ColorResIds.black
        // White in two-footnote mode, black otherwise; SRC_ATOP recolors the icon while keeping
        // its shape.
        findViewById<Toolbar>(ResourceIds.toolBar)?.overflowIcon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, colorResource),
                BlendModeCompat.SRC_ATOP
            )
        )
    }
}
