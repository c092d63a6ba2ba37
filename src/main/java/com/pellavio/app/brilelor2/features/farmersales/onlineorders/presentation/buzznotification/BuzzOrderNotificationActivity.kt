/*
 * Shows a full-screen order notification, including over the lock screen. onCreate styles the
 * status bar, lets the activity show while locked and turn the screen on, and asks for the
 * keyguard to be dismissed. It then hosts a Compose navigation graph built from intent extras.
 * Three boolean extras, checked in a fixed order, pick the start screen. One callback goes to the
 * dashboard and the other closes the activity. On destroy, the activity cancels the notification
 * whose id is the order request number.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.navigation.BuzzOrderScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.navigation.FullScreenOrderNotificationNavigation
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.solrotec.presentation.R

class BuzzOrderNotificationActivity : BaseBuzzOrderNotificationActivity() {

    private fun configureWindow() {
        // statusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.concrete)
        // Light status bar appearance makes the icons dark so they stay visible on the light
        // background colour.
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.isAppearanceLightStatusBars = true
        }
    }

    private fun setupLockScreen() {
        // Below O_MR1, window flags show the activity over the lock screen and turn the screen on. From O_MR1 on, the
        // activity methods replace those flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        } else {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        // requestDismissKeyguard exists only from API 26, so on older devices the keyguard stays
        // up and the activity only shows above it. With a null callback, the outcome is not
        // reported.
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(
                this,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        setupLockScreen()

        setContent {
            AppTheme {
                // The extras are read when composition starts. A missing string or parcelable
                // extra passes null, and a missing boolean passes false.
                FullScreenOrderNotificationNavigation(
                    getStartScreen(),
                    intent.getStringExtra("order_request_number"),
                    intent.getBooleanExtra("is_so_created", false),
                    intent.getStringExtra("order_rejection_msg"),
                    intent.getBooleanExtra("is_payment_failed", false),
                    intent.getParcelableExtra<BuzzOrderNotificationViewData>("buzz_order_data"),
                    {
                        // The first callback opens the dashboard through AppUtils.
                        AppUtils.navigateToDashboard(this)
                    },
                    {
                        // The second callback closes this activity, which leads to onDestroy and
                        // cancels the notification.
                        finish()

                    }
                )
            }
        }
    }

    override fun onDestroy() {
        // The extra must parse as an Int, because toInt throws on any other text. A missing extra
        // yields null before intOrZero is applied.
        val orderRequestNumber = intent.getStringExtra("order_request_number")?.toInt().intOrZero()
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling here clears the notification however the activity ends, whether by a callback
        // or by the system.
        notificationManager.cancel(orderRequestNumber)
        super.onDestroy()
    }

    private fun getStartScreen(): String {
        return when {
            // Order matters. If several flags are true, rejection beats success and success beats
            // failure. With none set, the order list is the start screen.
            intent.getBooleanExtra("open_rejection_screen",false) ->  BuzzOrderScreen.OrderRejection.screen
            intent.getBooleanExtra("open_success_screen",false) ->  BuzzOrderScreen.OrderSuccess.screen
            intent.getBooleanExtra("open_failure_screen",false) ->  BuzzOrderScreen.OrderFailure.screen
            else ->  BuzzOrderScreen.OrderList.screen
        }
    }
}
