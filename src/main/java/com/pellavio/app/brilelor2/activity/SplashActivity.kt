/*
 * Runs the launch in a fixed order. onCreate binds the layout to the shared errorState and to this
 * activity, logs the screen view, then either stops at the rooted-device dialog or records the
 * launch and calls launch. launch and retryLaunch share errorState: with no network it shows the
 * error and retry controls, and retryLaunch hides them and tries again. Only the
 * server-maintenance callback reaches openNextScreen, which picks the next screen by sign-in state
 * and closes the splash.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.feedback.ErrorState
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics
import com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.databinding.FragmentSplashScreenBinding
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.AuthStateChecker
import com.pellavio.app.brilelor2.utilities.RootedDeviceDialogs
import config.ConfigLoader
import dagger.hilt.android.AndroidEntryPoint
import security.integrity.RootDetector
import javax.inject.Inject

/**
 * The launcher. A launcher tap or a notification tap (extras deeplink, isFromNotification,
 * notificationData) lands here: a rooted device is stopped, then the remote configuration is
 * fetched, server maintenance is checked, and the user goes on to the home screen when signed in,
 * otherwise to login. The extras travel on to that screen, which opens the deep link.
 */
@AndroidEntryPoint
class SplashActivity : SplashBaseActivity() {

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var configLoader: ConfigLoader

    @Inject
    lateinit var controller: ScreenAnalyticsController

    @Inject
    lateinit var dialogUtils: RootedDeviceDialogs

    @Inject
    lateinit var loginUtils: AuthStateChecker

    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics

    @Inject
    lateinit var onboardingUtils: OnboardingUtils

    @Inject
    lateinit var onlineOrdersAnalytics: OnlineOrdersAnalytics

    @Inject
    lateinit var serverMaintenanceHelper: ServerMaintenanceChecker

    @Inject
    lateinit var systemPropertiesGateway: RemoteDataGateway

    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    private lateinit var binding: FragmentSplashScreenBinding
    /**
     * The layout reads this through setData, and launch and retryLaunch toggle its error and retry
     * visibility.
     */
    private val errorState = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.fragment_splash_screen)
        binding.setData(errorState)
        binding.setViewHolder(this)
        // The screen view is logged before the root check, so rooted devices are counted too,
        // while trackLaunch runs only on unrooted ones.
        controller.trackScreenView(SCREEN_NAME)

        if (RootDetector(this).isDeviceRooted()) {
            // The return stops the rest of onCreate. Closing the dialog ends the whole task
            // through finishAffinity, not only this activity.
            dialogUtils.showRootedDeviceDialog(this) { finishAffinity() }
            return
        }
        trackLaunch()
        launch()
    }

    private fun trackLaunch() {
        userProfileAnalytics.onAppOpen()
        if (intent.getBooleanExtra(IS_FROM_NOTIFICATION, false)) {
            // A notification intent without this bundle falls back to an empty Bundle, so both
            // analytics calls still run and type is then null.
            val notificationData = intent.getBundleExtra(NOTIFICATION_DATA) ?: Bundle()
            notificationAnalytics.onNotificationClickedFromOutside(notificationData)
            onlineOrdersAnalytics.trackPushNotificationClick(notificationData.getString("type"))
        }
    }

    /** Called by the retry control of the error state. */
    fun retryLaunch() {
        // Both controls are hidden first. If the network is still down, launch shows them again.
        errorState.retryVisibility.set(false)
        errorState.errorMessageVisibility.set(false)
        launch()
    }

    private fun launch() {
        if (!AppUtils.isNetworkAvailable(this)) {
            errorState.showError(getString(errorState.networkErrorText))
            errorState.showRetry()
            return
        }
        // Its result isn't used here. Only the maintenance check's callback leads on to
        // openNextScreen.
        configLoader.fetchConfig()
        serverMaintenanceHelper.checkServerMaintenance(this) { openNextScreen() }
    }

    private fun openNextScreen() {
        val next = if (loginUtils.isUserLoggedIn()) MainActivity::class.java else LoginActivity::class.java
        val intent = Intent(this, next)
        // this.intent is the incoming intent, because the local name shadows it. Copying all
        // extras carries deeplink and the notification keys to the next screen.
        this.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // Finishing takes the splash off the back stack.
        finish()
    }

    companion object {
        private const val SCREEN_NAME = "Splash"
        /**
         * These are the extras keys read in trackLaunch. A sender must use these exact names for
         * the notification branch to run.
         */
        private const val IS_FROM_NOTIFICATION = "isFromNotification"
        private const val NOTIFICATION_DATA = "notificationData"
    }
}
