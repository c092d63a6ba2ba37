/*
 * Hosts the Compose landing screen for selling to farmers and routes each deep-link tap from that
 * screen. Four specific link values first go through a contacts-permission request, and every
 * other value opens FarmerSalesActivity directly. The tapped value is kept in
 * contactsPermissionTargetDest so that the permission callbacks, which registerPermission builds
 * for each view, know which link to open once the user answers. shouldRefreshData gates
 * viewModel.fetchDashboardData in onResume, so the dashboard loads on the first resume and again
 * after returning from a directly launched activity. The launcher is registered in onViewCreated
 * before any tap can call launch, and it is unregistered in onDestroyView.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.permissions.Permissions
import javax.inject.Inject
import permissionsmanager.PermissionsManager

class FarmSaleLandingFragment : FarmSaleLandingBaseFragment() {

    @Inject
    lateinit var router: FarmerSalesNavigator

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var dashboardAnalytics: SellToFarmerDashboardAnalytics

    @Inject
    lateinit var permissionHandler: PermissionCallbackFactory

    private val farmerOnBoardingViewModel: FarmerOnBoardingViewModel by activityViewModels()

    private lateinit var permissionsLauncher: PermissionLauncher
    /**
     * Starts true so the first onResume fetches. onResume clears it after fetching, and the
     * direct-launch branch sets it again so returning from FarmerSalesActivity reloads the
     * dashboard.
     */
    private var shouldRefreshData = true
    /**
     * Holds the deep link that triggered the pending permission request. Both the grant and the
     * deny callbacks read it, and they ignore any value outside the four listed ones, such as the
     * initial empty value.
     */
    private var contactsPermissionTargetDest = ""

    /**
     * Scoped to the home_navigation graph, so this model and its dashboard data live as long as
     * that graph is on the back stack, not just as long as this fragment.
     */
    private val viewModel: FarmSaleLandingViewModel by hiltNavGraphViewModels(ResourceIds.home_navigation)

    /**
     * Enabled from creation, so pressing back on this screen finishes the hosting activity, with
     * its exit transition, instead of popping the navigation stack.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            requireActivity().supportFinishAfterTransition()
        }
    }

    private fun launchPermissionRequest() {
        // permissionsLauncher is lateinit and is set in registerPermission. Taps can only arrive
        // once the view exists, which is after onViewCreated has run.
        permissionsLauncher.launch()
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.sell_to_farmer)
        resetActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment as lifecycle owner, so the dispatcher removes the callback when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }

    private fun startFarmerSalesActivity(deepLink: String, fromBanner: Boolean) {
        val intent = Intent(requireContext(), FarmerSalesActivity::class.java)
        // FarmerSalesActivity receives the link and the banner flag under these two string keys.
        intent.putExtra("deeplink", deepLink)
        intent.putExtra("fromBanner", fromBanner)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, which matches
            // onDestroyView rather than the fragment's longer life.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    FarmSaleLandingScreen(
                        viewModel,
                        navigateToDeepLink = { deepLink, fromBanner ->
                            when (deepLink) {
                                "af",
                                "fl",
                                "rs",
                                "rsd"
                                -> {
                                    contactsPermissionTargetDest = deepLink
                                    launchPermissionRequest()
                                }

                                else -> {
                                    shouldRefreshData = true
                                    startFarmerSalesActivity(deepLink, fromBanner)
                                }
                            }
                        },
                        onBannerClicked = { index ->
                            dashboardAnalytics.onBannerClicked(index)
                        }
                    )
                }
            }
        }
    }

    private fun observeDeepLinkBundle() {
        // Observed with the view lifecycle owner, so observers do not pile up when the view is
        // recreated. A null bundle is skipped.
        farmerOnBoardingViewModel.farmerDeepLinkBundle.observe(viewLifecycleOwner) {
            it?.let {
                router.navigateByScreenType(it, findNavController())
            }
        }
    }

    private fun registerPermission() {
        permissionsLauncher = permissionsManager
            .createLauncher(
                Permissions.getContactsPermissions(),
                permissionHandler.createPermissionCallbacks(
                    onPermissionGranted = {
                        when (contactsPermissionTargetDest) {
                            "af" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "af",
                                    fromBanner = false
                                )
                            }

                            "fl" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "fl",
                                    fromBanner = false
                                )
                            }

                            "rs" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "rs",
                                    fromBanner = false
                                )
                            }

                            "rsd" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "rsd",
                                    fromBanner = false
                                )
                            }
                        }
                    },
                    onPermissionDenied = {
                        when (contactsPermissionTargetDest) {
                            "af" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "anf",
                                    fromBanner = false
                                )
                            }

                            "fl" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "fl",
                                    fromBanner = false
                                )
                            }

                            "rs" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "rs",
                                    fromBanner = false
                                )
                            }

                            "rsd" -> {
                                shouldRefreshData = false
                                startFarmerSalesActivity(
                                    "rsd",
                                    fromBanner = false
                                )
                            }
                        }
                    }
                )
            )

        // Paired with unregister in onDestroyView. onViewCreated runs again for each new view, so
        // each view gets a fresh launcher that replaces the previous one.
        permissionsLauncher.registerFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionsLauncher.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Example: the first display fetches and clears the flag. Opening a link outside the
        // permission-gated four sets it to true, so coming back triggers one more fetch. The gated
        // links leave it false.
        if (shouldRefreshData) {
            viewModel.fetchDashboardData()
            shouldRefreshData = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the composed screen can call launchPermissionRequest. It also has to
        // come before onDestroyView, which unregisters the same lateinit launcher.
        registerPermission()
        observeDeepLinkBundle()
    }
}
