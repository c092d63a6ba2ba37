/*
 * Shows the farmer visits count screen as Compose content and sends its bottom action through a
 * contacts permission request into the farmer sales activity. Each time the view is created, the
 * fragment registers a permission launcher, composes the screen with a view model scoped to the
 * fragment, and hands the view model the date filter options. The launcher is unregistered in
 * onDestroyView, so it lives only as long as the view.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel
import com.pellavio.app.brilelor2.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissionsmanager.PermissionsManager

@AndroidEntryPoint
class FarmerCountSdFragment :
    FarmerCountSdFragmentBase() {
    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var permissionHandler: PermissionCallbackFactory

    private lateinit var permissionsLauncher: PermissionLauncher

    /**
     * Scoped to this fragment by viewModels(), so its state survives the view being destroyed and
     * recreated.
     */
    private val viewModel: FarmerCountViewModel by viewModels()

    override fun resetToolbar() {
        super.resetToolbar()
        // Runs after the base reset so this title is the last one applied.
        getActionBar()?.title = getString(AppStringResources.farmer_visits)
    }

    // Keys are the number of days covered by the filter; -2 stands for a custom range, the key the
    // screen's subtext and the shared filter sheet (its date fields) read as custom.
    private fun buildDateFilterOptions(): Map<Int, String> {
        return mapOf(
            7 to getString(AppStringResources.last_7_days),
            30 to getString(AppStringResources.last_30_days),
            90 to getString(AppStringResources.last_3_months),
            -2 to getString(AppStringResources.custom_),
        )
    }

    private fun requestPermission() {
        // The launcher is lateinit and set only in onCreateView, so this must not run before the
        // view exists.
        permissionsLauncher.launch()
    }

    private fun openFarmerSales() {
        startActivity(
            Intent(requireContext(), FarmerSalesActivity::class.java).apply {
                putExtra("deeplink", "rs")
                putExtra("fromBanner", false)
            },
        )
    }

    // Farmer sales are opened whether the permissions are granted or not.
    private fun registerPermissionLauncher() {
        permissionsLauncher =
            permissionsManager.register(
                Permissions.getContactsPermissions(),
                permissionHandler.createPermissionCallbacks(
                    onPermissionGranted = { openFarmerSales() },
                    onPermissionDenied = { openFarmerSales() },
                ),
            )
        // Binds the launcher to this fragment so its permission results come back to the callbacks
        // above.
        permissionsLauncher.registerFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle ends, the same point at which
            // onDestroyView unregisters the launcher.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )

            // Runs on every view creation, and each registration is released by the matching
            // onDestroyView.
            registerPermissionLauncher()
            setContent {
                AppTheme {
                    FarmerCountScreen(
                        viewModel = viewModel,
                        onBottomActionClick = { requestPermission() },
                    )
                }
            }

            // Labels come from getString, so the options are rebuilt in the current language each
            // time the view is created.
            viewModel.selectTimeFilter(buildDateFilterOptions())
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the launcher registered for this view, so a recreated view does not keep a
        // second, stale registration.
        permissionsLauncher.unregister()
    }
}
