/*
 * Shows one React Native route inside a native screen, using the shared host. The route is read
 * from the arguments in onCreate and stored in preferences. onCreateView then starts the "dbarn"
 * component with the route string as its initial props, and onDestroyView unmounts it.
 * registerBackHandler can optionally send hardware back presses to JS as hardwareBackPress for as
 * long as the fragment's view exists.
 */
package com.pellavio.app.brilelor2.react

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.facebook.react.ReactRootView
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference

class ReactMainFragment : InjectableReactFragment() {
    companion object {
        fun newInstance(routeInfo: ReactRouteInfo): ReactMainFragment {
            return ReactMainFragment().apply {
                arguments = bundleOf("routeInfo" to routeInfo)
            }
        }
    }

    private val rnHost: DefaultReactNativeHost by lazy { RNHostManager.reactNativeHost }
    private var reactRootView: ReactRootView? = null
    private lateinit var targetRoute: ReactRouteInfo

    private var overrideBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the base class restores no saved state; the route always comes from
        // the arguments.
        super.onCreate(null)
        // Prefers the parcelable route, falling back to a plain route name
        targetRoute =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("routeInfo", ReactRouteInfo::class.java)
            } else {
                @Suppress("DEPRECATION") (arguments?.getParcelable<Parcelable>("routeInfo") as? ReactRouteInfo)
            }) ?: arguments?.getString("routeName")?.let { ReactRouteInfo(it) }
                ?: throw IllegalStateException("ReactRouteInfo is missing -> ReactMainFragment")
        // Each new fragment overwrites the stored reactRouteInfo string.
        AppPreference.putValue("reactRouteInfo", targetRoute.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // One root view per view lifecycle; onDestroyView clears it, so coming back to the
        // fragment starts the React app again.
        if (reactRootView == null) {
            reactRootView = ReactRootView(requireContext()).apply {
                startReactApplication(
                    rnHost.reactInstanceManager, "dbarn", bundleOf(
                        "routeInfo" to targetRoute.toString()
                    )
                )
            }
        }
        return reactRootView!!
    }

    override fun onDestroyView() {
        reactRootView?.apply {
            unmountReactApplication()
            removeAllViews()
        }
        reactRootView = null
        super.onDestroyView()
    }

    /**
     * Must be called after the view exists, because viewLifecycleOwner is used. The callback is
     * removed when the view is destroyed, but overrideBack stays true.
     */
    fun registerBackHandler() {
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
            overrideBack = true
        }
    }

    fun isBackOverridden() = overrideBack

    /**
     * Always enabled, so while it is registered it takes back presses from the activity's default
     * handling; if there is no React context, the press does nothing.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            RNHostManager.reactNativeHost.reactInstanceManager.currentReactContext?.let { reactContext ->
                ReactEventEmitter.emitEvent(
                    reactContext, "hardwareBackPress", null
                )
            }
        }
    }
}
