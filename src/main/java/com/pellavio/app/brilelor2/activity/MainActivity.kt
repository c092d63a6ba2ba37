/*
 * Hosts the home screen. It builds a left drawer menu and a home navigation fragment, sends
 * incoming intent extras to React Native routes or other deep-link handling, and decides what the
 * back button does. Every call to handleIntent rebuilds the fragments before it reads the
 * deep-link type. Drawer open and close requests arrive through HomeNavSharedViewModel's action
 * flow, and closing the drawer is reported back into that flow. The React Native instance manager
 * is told about resume, pause and destroy, and the FCM token and app-API events from
 * AppAPIsViewModel are passed on here.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.extensions.collectResult
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.fragments.HomeFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.fragments.MenuFragment
import com.pellavio.app.brilelor2.model.Result
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.RNHostManager
import com.pellavio.app.brilelor2.react.ReactMainFragment
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppAPIsViewModel
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel
import com.pellavio.app.brilelor2.viewmodel.UserDataViewModel
import com.moengage.firebase.MoEFireBaseHelper
import app.deeplink.DeeplinkNavigator
import app.events.UiEvent
import homenav.HomeNavActions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainActivity : MainBaseActivity() {

    lateinit var userProfileAnalytics: UserProfileAnalytics
    /**
     * Set from the "isFromDeepLink" extra in handleIntent, and reset by the first back press,
     * which then uses handleBackFromDeepLink instead of the normal back handling.
     */
    private var isFromDeepLink = false
    private val userViewModel by viewModels<UserDataViewModel>()
    private val homeNavSharedViewModel by viewModels<HomeNavSharedViewModel>()
    private val appAPIsViewModel by viewModels<AppAPIsViewModel>()

    /**
     * Must be assigned before updateLanguageOnServer delivers its first result, because that
     * observer reads it without a check.
     */
    lateinit var controller: LanguageAnalyticsTracker

    /**
     * Read from preferences on every access, so the tracking calls see the current value rather
     * than the one at creation.
     */
    private val language: String
        get() = AppPreference.getString("language")

    /**
     * Looked up on every access, so each lifecycle callback uses whatever host RNHostManager holds
     * at that moment.
     */
    private val reactInstanceManager
        get() = RNHostManager.reactNativeHost.reactInstanceManager

    /**
     * The menu fragment is created the first time the drawer opens; the tag lookup stops a second
     * copy being added to the drawer.
     */
    private fun openLeftDrawer() {
        if (supportFragmentManager.findFragmentByTag(MenuFragment.logTag) == null)
            showMenuFragment()
        drawerLayout.openDrawer(Gravity.LEFT)
    }

    /**
     * Replaces whatever is in the main container and adds one back-stack entry named
     * HomeFragment.TAG; the activity's intent extras are handed to the new fragment.
     */
    private fun showHomeNavigation(): Int {
        val fragment = HomeNavigationFragment.newInstance(intent.extras)
        return supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, fragment, HomeFragment.TAG)
            .addToBackStack(HomeFragment.TAG)
            .commit()
    }

    /**
     * Added without a back-stack entry, so the menu stays out of the back-stack count that
     * handleBackNavigation checks.
     */
    private fun showMenuFragment(): Int {
        val leftMenuFragment = MenuFragment.newInstance()
        return supportFragmentManager.beginTransaction()
            .add(R.id.left_drawer, leftMenuFragment, MenuFragment.logTag)
            .commit()
    }

    /**
     * Pops by each attached fragment's tag, inclusive, so every entry from that name upward is
     * removed; a failure on one fragment is recorded and the loop moves on to the next.
     */
    private fun clearFragmentBackStack() {
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                try {
                    if (fragment != null) {
                        supportFragmentManager.popBackStack(
                            fragment.tag,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state means the fragment manager restores no earlier fragments, and
        // reloadHome rebuilds them from scratch.
        super.onCreate(null)
        setContentView(R.layout.fragment_container)
        if (supportActionBar != null) supportActionBar!!.hide()
        // The token request starts before its result flow is collected further down in
        // observeAppApis.
        appAPIsViewModel.requestFcmToken()
        feedFailLayout.visibility = View.GONE
        // Only the close event matters here; the other callbacks are left empty.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Reports a close made by swipe or tap-outside, so the shared view model learns about
            // it; the observer then calls closeDrawer.
            override fun onDrawerClosed(drawerView: View) {
                homeNavSharedViewModel.handleNavigation(HomeNavActions.CloseDrawer)
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        observeHomeNavActions()
        observeAppApis()
        // Runs the same rebuild and intent routing that the retry button repeats after a load
        // failure.
        reloadHome()
        setupRetryButton()
        userViewModel.trackScreen("Home")
    }

    private fun setupRetryButton() {
        // The safe call means no listener is set if the layout has no retry view.
        feedFailLayout.findViewById<TextView>(R.id.tv_try_again)?.setOnClickListener {
            showProgressView()
            reloadHome()
        }
    }

    private fun observeAppApis() {
        // Empty events go to AppUtils; a snackbar event is shown as a toast; all other event types
        // are ignored.
        collectResult(
            flow = appAPIsViewModel.appApisUiEvent,
            lifecycleOwner = this
        ) { state ->
            when (state) {

                is UiEvent.Empty -> {
                    AppUtils.handleAppApisEvent(this)
                }

                is UiEvent.ShowSnackbar -> {
                    AppUtils.showToast(
                        state.message.ifEmpty {
                            getString(R.string.tech_prob)
                        }
                    )
                }

                else -> {}
            }
        }
        collectResult(
            flow = appAPIsViewModel.updateFcmTokenFlow,
            lifecycleOwner = this
        ) {
            // Each emitted FCM token is handed to the MoEngage push helper for this context.
            val moEngageInstance = MoEFireBaseHelper.getInstance()
            moEngageInstance.passPushToken(this, it)
        }
    }

    private fun observeHomeNavActions() {
        lifecycleScope.launch {
            // Collection stops when the activity goes below STARTED and starts again on return, so
            // drawer actions are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a previous action when a newer one
                // arrives.
                homeNavSharedViewModel.homeActions.collectLatest {
                    when (it) {
                        is HomeNavActions.OpenDrawer -> {
                            openLeftDrawer()
                        }

                        is HomeNavActions.CloseDrawer -> {
                            closeDrawer()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * activity-result API requires; only RESULT_OK triggers a refresh of the home data.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            homeNavSharedViewModel.refreshHomeData()
        }
    }

    private fun popBackStackSafely() {
        try {
            // Runs the pop at once rather than queueing it; an IllegalStateException from a bad
            // state is recorded instead of crashing.
            supportFragmentManager.popBackStackImmediate()
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The "notifications" flowtype tells the summary screen where it was opened from; the result
     * comes back to resultLauncher.
     */
    private fun launchCreditProgramSummary(activity: MainActivity) {
        val intent = Intent(activity, CreditProgramSummaryActivity::class.java).apply {
            putExtra("flowtype", "notifications")
        }
        resultLauncher.launch(intent)
    }

    /**
     * Walks three levels of fragments: the HomeNavigationFragment, its first child, and that
     * child's HomeFragment children. Each level must be added, otherwise nothing changes.
     */
    fun setHomeFragmentLoading(isLoading: Boolean) {
        supportFragmentManager.fragments
            .filterIsInstance<HomeNavigationFragment>()
            .forEach { navFragment ->
                if (navFragment.isAdded) {
                    // getOrNull returns null when the navigation fragment has no children yet, and
                    // that level is then skipped.
                    val innerFragment = navFragment.childFragmentManager.fragments.getOrNull(0)
                    if (innerFragment != null && innerFragment.isAdded) {
                        innerFragment.childFragmentManager.fragments
                            .filterIsInstance<HomeFragment>()
                            .forEach { homeFragment ->
                                if (homeFragment.isAdded) {
                                    homeFragment.setGoToCartBannerVisible(isLoading)
                                    // Only the first attached home fragment is updated
                                    return
                                }
                            }
                    }
                }
            }
    }

    override fun onBackPressed() {
        // The deep-link flag takes priority, so the first back press after a deep link never uses
        // the normal back-stack rules.
        if (isFromDeepLink) handleBackFromDeepLink()
        else handleBackNavigation()
    }

    private fun handleBackFromDeepLink() {
        isFromDeepLink = false
        // If home is already on the stack the activity closes; otherwise the fragments are
        // rebuilt, so the user lands on home instead of leaving.
        if (supportFragmentManager.backStackEntryCount > 0 && supportFragmentManager.fragments.any { it is HomeNavigationFragment }) finish()
        else reinitFragments()
    }

    private fun handleBackNavigation() {
        // One entry means only the home screen placed by showHomeNavigation; more than one is
        // popped; zero falls to the default handling.
        val stackCount = supportFragmentManager.backStackEntryCount
        when {
            stackCount == 1 -> {
                // Glide's headless request-manager fragments are not screens, so they are skipped
                when (val last = supportFragmentManager.fragments.last { it !is SupportRequestManagerFragment }) {
                    is HomeNavigationFragment -> {
                        // Looks at the first child's first child to find which screen is showing
                        // inside home.
                        last.childFragmentManager.fragments.firstOrNull()?.let { firstChild ->
                            when (val homeFragment = firstChild.childFragmentManager.fragments.firstOrNull()) {
                                is ReactMainFragment, null -> {
                                    // When that inner list is empty nothing happens; a React
                                    // screen that overrides back gets the default handling,
                                    // otherwise the view model handles back.
                                    if (homeFragment != null) {
                                        if ((homeFragment as ReactMainFragment).isBackOverridden())
                                            super.onBackPressed()
                                        else homeNavSharedViewModel.onBackPressed()
                                    }
                                }

                                else -> {
                                    homeNavSharedViewModel.onBackPressed()
                                }
                            }
                        }
                    }

                    else -> {
                        // A single entry whose top fragment is not home navigation closes the
                        // activity.
                        finish()
                    }
                }
            }

            stackCount > 1 -> popBackStackSafely()
            else -> super.onBackPressed()
        }
    }

    override fun onPause() {
        // The lifecycle event with isInFocus false is sent whenever a React context exists, but
        // the host itself is paused only when it is attached here.
        reactInstanceManager.currentReactContext?.let { reactContext ->
            // The React host is paused only while it is attached to this activity
            if (reactContext.currentActivity == this) {
                try {
                    if (reactInstanceManager.currentReactContext?.currentActivity == this) {
                        reactInstanceManager.onHostPause(this)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            ReactNavigator.sendActivityLifecycleEvent(reactContext, this, isInFocus = false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resume is sent to the host before the focus event, so React has its activity before it
        // is told it is in focus.
        reactInstanceManager.onHostResume(this)
        reactInstanceManager.currentReactContext?.let {
            ReactNavigator.sendActivityLifecycleEvent(it, this, isInFocus = true)
        }
    }

    override fun onDestroy() {
        // The host is released before the activity is torn down.
        reactInstanceManager.onHostDestroy(this)
        super.onDestroy()
    }

    private fun closeDrawer() {
        drawerLayout.closeDrawers()
    }


    /**
     * The order matters: the back stack is cleared first, then the menu is added without a back
     * stack entry if it is not already present, then home is added with one. That single entry is
     * what the stackCount == 1
     * branch of handleBackNavigation treats as the home screen.
     */
    private fun reinitFragments() {
        clearFragmentBackStack()
        if (supportFragmentManager.findFragmentByTag(MenuFragment.logTag) == null)
            showMenuFragment()
        showHomeNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Rebuilds the fragments first, so every deep link opens on top of a fresh home. Without
     * extras, only the rebuild happens and the deep-link flag keeps its previous value.
     */
    private fun handleIntent(intent: Intent) {
        reinitFragments()
        intent.extras?.let { extras ->
            isFromDeepLink = extras.getBoolean("isFromDeepLink")
            // A missing deep-link key gives null, and toString turns it into the text "null",
            // which falls through to DeeplinkNavigator.
            val type = extras[getString(R.string.deeplink)].toString()
            // "ai" and "home" need only the rebuild done above; "oh" and "do" open the same route
            // with index 1 and 0; "afl" goes through resultLauncher.
            when (type) {
                "ord" -> {
                    // A missing order number is sent as an empty string rather than being left
                    // out.
                    val orderRequestNumber = extras.getString("orderRequestNumber") ?: ""
                    ReactNavigator.openReactActivity(
                        this,
                        ReactRouteInfo(
                            name = "OrderHistoryDetails",
                            params = ReactNavigator.bundleToMap(
                                bundleOf(
                                    "orderRequestNumber" to orderRequestNumber
                                )
                            )
                        )
                    )
                }

                "ldg" -> {
                    ReactNavigator.openReactActivity(
                        this,
                        ReactRouteInfo(
                            name = "LedgerHomeScreen",
                            params = ReactNavigator.bundleToMap(
                                bundleOf(
                                    "partnerId" to AppPreference.getString("brilelor_center_id"),
                                    "isFinanceDc" to AppPreference.getBoolean("isLMSActivated")
                                )
                            )
                        )
                    )
                    // Flags home for a refresh after the ledger screen, which opens outside this
                    // activity's result flow.
                    homeNavSharedViewModel.shouldRefreshHomeData = true
                }

                "oh" -> {
                    ReactNavigator.openReactActivity(
                        this,
                        ReactRouteInfo(
                            name = "OrderHistoryHome",
                            params = ReactNavigator.bundleToMap(
                                bundleOf(
                                    "index" to 1
                                )
                            )
                        )
                    )
                }

                "do" -> {
                    ReactNavigator.openReactActivity(
                        this,
                        ReactRouteInfo(
                            name = "OrderHistoryHome",
                            params = ReactNavigator.bundleToMap(
                                bundleOf(
                                    "index" to 0
                                )
                            )
                        )
                    )
                }

                "ai" -> {}
                "afl" -> launchCreditProgramSummary(this)
                "home" -> {}

                else -> DeeplinkNavigator(this).navigate(type, extras)
            }
        }

    }

    private fun showProgressView() {
        // The progress bar may be null; the failure layout is hidden whether or not a bar exists.
        progressBar?.isVisible = true
        feedFailLayout.isGone = true
    }

    private fun reloadHome() {
        updateLanguageOnServer()
        // Uses the activity's current intent, so a retry runs the same routing as before,
        // including any deep link.
        val intent = intent
        handleIntent(intent)
    }

    private fun updateLanguageOnServer() {
        userViewModel
            .uploadScreenFile("ScreenLanguage")
            .observe(this) {
                // A Success result is tracked as skipped, and any other result as confirmed, each
                // with the language stored at that moment.
                if (it is Result.Success<*>) {
                    controller.trackLanguageSkipped(language)
                } else {
                    controller.trackLanguageConfirmed(language)
                }
            }

    }
}
