/*
 * Full-screen activity that hosts one React Native route and lets React Native ask for runtime
 * permissions. The route is read from intent extras in onCreate and again in onNewIntent. When
 * building the routeInfo value sent to JS, a serialized route string is preferred over the route
 * object. onCreate starts the "dbarn" component with that value as initial props, and onNewIntent
 * sends it to the running app as RN_NAVIGATION_REQUEST. Only one permission request is forwarded
 * at a time, and its listener is cleared once the result arrives.
 */
package com.pellavio.app.brilelor2.react

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo

open class ReactRootActivity : InjectableReactLayerActivity(), PermissionAwareActivity {
    private var reactRootView: ReactRootView? = null
    private var targetRoute: ReactRouteInfo? = null
    private var targetRouteStr: String? = null
    /**
     * Set by requestPermissions and cleared in onRequestPermissionsResult.
     */
    private var listener: PermissionListener? = null

    // Reads the target route from a parcelable, a plain route name or a serialized route string
    private fun handleRouteExtras(extras: Bundle?) {
        // Only the first matching key is used, in the order routeInfo, routeName, routeInfoStr.
        // A route read from routeInfo or routeName clears an earlier serialized route string.
        extras ?: return
        when {
            extras.containsKey("routeInfo") -> {
                targetRouteStr = null
                targetRoute =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        // A value of the wrong type yields null. Kotlin's toString on a null route
                        // then gives the string "null", which is what JS receives.
                        extras.getParcelable("routeInfo", ReactRouteInfo::class.java)
                    else
                        @Suppress("DEPRECATION") (extras.getParcelable<Parcelable>("routeInfo") as? ReactRouteInfo)
            }

            extras.containsKey("routeName") -> {
                // A missing value becomes an empty route name.
                val routeName = extras.getString("routeName", "")
                targetRouteStr = null
                targetRoute = ReactRouteInfo(routeName)
            }

            extras.containsKey("routeInfoStr") -> {
                // targetRoute is left as it was, but this string wins wherever the two are
                // combined.
                targetRouteStr = extras.getString("routeInfoStr")
            }

            else -> {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("ReactRouteInfo is missing -> ReactRootActivity")
                )
            }
        }
    }

    override fun requestPermissions(
        permissions: Array<out String>, requestCode: Int, listener: PermissionListener
    ) {
        // While a request is pending, later requests are dropped and their listeners are never
        // called.
        if (this.listener == null) {
            this.listener = listener
            requestPermissions(permissions, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the status bar colour before the base class creates the activity.
        window.statusBarColor = ContextCompat.getColor(this, ColorResIds.colorAccent)
        // Saved state is not passed on; the route always comes from the current intent.
        super.onCreate(null)
        handleRouteExtras(intent.extras)
        reactRootView = ReactRootView(this).apply {
            startReactApplication(
                reactInstanceManager,
                "dbarn",
                bundleOf("routeInfo" to (targetRouteStr ?: targetRoute.toString()))
            )
        }
        setContentView(reactRootView)
    }

    override fun onDestroy() {
        reactRootView?.apply {
            unmountReactApplication()
            removeAllViews()
        }
        reactRootView = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without a React context, the new extras are not read and the stored route stays
        // unchanged.
        reactInstanceManager.currentReactContext?.let { reactContext ->
            intent.extras?.let {
                handleRouteExtras(it)
                ReactEventEmitter.emitEvent(
                    reactContext,
                    "RN_NAVIGATION_REQUEST",
                    ReactEventEmitter.toWritableMap(
                        mapOf("routeInfo" to (targetRouteStr ?: targetRoute.toString()))
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // With no pending React request, the result goes to the superclass.
        listener?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            listener = null
        } ?: super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
