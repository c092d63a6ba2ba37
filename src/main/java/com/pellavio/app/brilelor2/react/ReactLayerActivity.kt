/*
 * Base activity that ties a screen to the shared React Native instance manager and passes Android
 * events to the JS side. Lifecycle callbacks forward host resume, pause and destroy to the
 * manager. Payment results, connectivity changes, new intents and outstanding-amount preference
 * changes each become a named event on the current React context, and the event is skipped when no
 * context exists yet. A network change that arrives while the activity is not resumed is recorded
 * and replayed in onResume, so only the foreground activity opens or closes the no-internet
 * screen. The preference listener is registered only between onResume and onPause.
 */
package com.pellavio.app.brilelor2.react

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.facebook.react.ReactInstanceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import callback.PaymentCallback
import app.payment.PGPaymentResult

abstract class ReactLayerActivity : InjectableReactActivity(), PaymentCallback {

    /**
     * Registered in a field initializer, so it exists before onCreate runs; this activity is
     * passed as the PaymentCallback that receives the outcome.
     */
    private val reactPGLauncher = PaymentGatewayActivity.register(this, this)

    val reactInstanceManager: ReactInstanceManager
        get() = instanceManager

    // Asks the JS side to resync global data whenever the outstanding amount changes
    private val outstandingAmountListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
            if (s == "OutstandingAmount" &&
                !this.isFinishing &&
                !this.isDestroyed
            ) {
                // Only the OutstandingAmount key on a live activity reaches here, and the event
                // carries no payload.
                reactInstanceManager.currentReactContext?.let {
                    ReactEventEmitter.emitEvent(
                        it,
                        "GLOBAL_DATA_SYNC_REQUIRED"
                    )
                }
            }
        }

    /**
     * Calls the superclass back handling directly and skips this class's onBackPressed override,
     * which routes the press to React Native.
     */
    override fun onBackPressedCallback() {
        super.onBackPressed()
    }

    /**
     * Only success sends IS_OFFLINE_PAYMENT; pending and failed results send just the status
     * string and do not read the result object.
     */
    override fun onPaymentSuccess(paymentResult: PGPaymentResult) {
        reactInstanceManager.currentReactContext?.let {
            ReactEventEmitter.emitEvent(
                it,
                "PAYMENT_GATEWAY_RESULT",
                ReactEventEmitter.toWritableMap(
                    mapOf(
                        "PAYMENT_GATEWAY_RESULT" to "SUCCESS",
                        "IS_OFFLINE_PAYMENT" to paymentResult.isOfflinePayment.orFalse(),
                    )
                )
            )
        }
    }

    override fun onPaymentPending(paymentResult: PGPaymentResult) {
        reactInstanceManager.currentReactContext?.let {
            ReactEventEmitter.emitEvent(
                it,
                "PAYMENT_GATEWAY_RESULT",
                ReactEventEmitter.toWritableMap(
                    mapOf(
                        "PAYMENT_GATEWAY_RESULT" to "PENDING"
                    )
                )
            )
        }
    }

    override fun onPaymentFailed(paymentResult: PGPaymentResult) {
        reactInstanceManager.currentReactContext?.let {
            ReactEventEmitter.emitEvent(
                it,
                "PAYMENT_GATEWAY_RESULT",
                ReactEventEmitter.toWritableMap(
                    mapOf(
                        "PAYMENT_GATEWAY_RESULT" to "FAILED"
                    )
                )
            )
        }
    }

    /**
     * Exposes the launcher registered above so that code outside the activity can start the
     * payment gateway with this activity as the callback.
     */
    fun getPaymentLauncher() = reactPGLauncher

    /**
     * Opens a new ReactRootActivity, which reads the route from the routeInfo extra in
     * handleRouteExtras.
     */
    fun openReactRoute(reactRouteInfo: com.pellavio.app.brilelor2.react.model.ReactRouteInfo) {
        startActivity(Intent(this, ReactRootActivity::class.java).apply {
            putExtra("routeInfo", reactRouteInfo)
        })
    }

    /**
     * Taken lazily from the shared host, so every activity built on this class works with the same
     * instance manager.
     */
    private val instanceManager: ReactInstanceManager by lazy {
        RNHostManager.reactNativeHost.reactInstanceManager
    }

    /**
     * Set when the connection changes while this activity is not resumed; onResume then applies
     * the change, so only the activity in front reacts to it.
     */
    @Volatile
    private var connectivityChangeMissed = false

    /**
     * Both callbacks only trigger a recheck; updateConnectivityState reads the active network
     * again instead of relying on which network appeared or disappeared.
     */
    private val networkMonitorCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                onConnectivityChanged()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onConnectivityChanged()
            }
        }

    /**
     * Example: Wi-Fi drops while the activity is paused, so the flag is set; the next onResume
     * clears it and runs updateConnectivityState once.
     */
    private fun onConnectivityChanged() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) updateConnectivityState()
        else connectivityChangeMissed = true
    }

    /**
     * Only two transitions act. An ordinary screen that finds no connection opens
     * NoInternetActivity and sends INTERNET_AVAILABILITY false. A NoInternetActivity that finds a
     * connection sends true and finishes itself. Every other combination does nothing.
     */
    fun updateConnectivityState() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network counts as disconnected.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting ?: false
        if (!isConnected && this !is NoInternetActivity) {
            startActivity(Intent(this, NoInternetActivity::class.java))
            reactInstanceManager.currentReactContext?.let {
                ReactEventEmitter.emitEvent(
                    it,
                    "INTERNET_AVAILABILITY",
                    ReactEventEmitter.toWritableMap(mapOf("INTERNET_AVAILABILITY" to false))
                )
            }
        } else if (isConnected && this is NoInternetActivity) {
            reactInstanceManager.currentReactContext?.let {
                ReactEventEmitter.emitEvent(
                    it,
                    "INTERNET_AVAILABILITY",
                    ReactEventEmitter.toWritableMap(mapOf("INTERNET_AVAILABILITY" to true))
                )
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets native modules that started activities for a result receive it through the instance
        // manager.
        reactInstanceManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back presses go to the instance manager instead of finishing the activity directly.
        reactInstanceManager.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback stays registered from onCreate to onDestroy, including while paused, which
        // is why onConnectivityChanged checks the lifecycle state first.
        NetworkMonitor.registerCallback(networkMonitorCallback)
    }

    override fun onDestroy() {
        NetworkMonitor.unregisterCallback(networkMonitorCallback)
        reactInstanceManager.onHostDestroy(this)
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            reactInstanceManager.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Sent without a payload.
        reactInstanceManager.currentReactContext?.let {
            ReactEventEmitter.emitEvent(
                it,
                "RN_NAVIGATION_REQUEST"
            )
        }
    }

    override fun onPause() {
        // Removing the listener first keeps outstanding-amount events from firing while the
        // activity is not in front.
        AppPreference.getSharedPref()
            .unregisterOnSharedPreferenceChangeListener(outstandingAmountListener)
        reactInstanceManager.currentReactContext?.let { reactcontext ->
            reactcontext.currentActivity?.let {
                // The host is paused only when this activity is still the context's current
                // activity. If another activity has already resumed the host, the pause is
                // skipped. Any exception from onHostPause is reported to Crashlytics instead of
                // crashing, and the lifecycle event below is sent in every case.
                if (reactcontext.currentActivity == this) {
                    try {
                        reactInstanceManager.onHostPause(this)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            ReactNavigator.sendActivityLifecycleEvent(reactcontext, this, false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle event goes out before onHostResume; on first launch there may be no
        // context yet, so nothing is sent.
        reactInstanceManager.currentReactContext?.let { reactcontext ->
            ReactNavigator.sendActivityLifecycleEvent(reactcontext, this, true)
        }
        reactInstanceManager.onHostResume(this)
        AppPreference.getSharedPref()
            .registerOnSharedPreferenceChangeListener(outstandingAmountListener)
        // Replays a connectivity change that arrived while paused, after the host has this
        // activity as current.
        if (connectivityChangeMissed) {
            connectivityChangeMissed = false
            updateConnectivityState()
        }
    }
}
