/*
 * Shows the reports list as a Compose screen and sends each tapped report key to its destination:
 * a native activity, a React route, a navigation action, or an error toast when no branch matches.
 * The toolbar title is set in resetToolbar. Back presses finish the hosting activity with its exit
 * transition instead of popping this fragment. The view model is called only in the two branches
 * that start activities.
 */
package com.pellavio.app.brilelor2.features.reports

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.moengage.core.internal.utils.CoreUtils

class ReportsFragment : ReportsFragmentBase() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    val viewModel: ReportsViewModel by viewModels()
    override fun resetToolbar() {
        // The base reset runs first, so the reports title set next is not overwritten by it.
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.reports)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle, so the Compose tree is released
            // when the view is destroyed, even while the fragment itself stays in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    // Each report card reports its key; unknown keys show an error toast.
                    ReportsScreen {
                        when (it) {
                            "ff" -> {
                                // The view model is told about the page close before the summary
                                // activity is started.
                                viewModel.onPageClosed()
                                startActivity(Intent(requireContext(), CreditProgramSummaryActivity::class.java))
                            }

                            "fi" -> {
                                // requireActivity throws if the fragment is detached, unlike the
                                // "tr" branch below.
                                val context = requireActivity()
                                viewModel.onPageOpened()
                                context.startActivity(InsuranceDashboardActivity.createIntent(context))
                            }

                            "tr" -> {
                                // activity is nullable here, so a tap while detached is ignored.
                                activity?.let { activity ->
                                    ReactNavigator.openReactActivity(activity, ReactRouteInfo("ReportListScreen"))
                                }
                            }

                            "sdpc" -> {
                                // The sdpc, sdpm and sdts keys stay inside this navigation graph
                                // and do not start new activities.
                                findNavController().navigateWithDirectionsIfExists(ReportsNavActions.getFarmerFootfallAction())
                            }

                            "sdpm" -> {
                                findNavController().navigateWithDirectionsIfExists(ReportsNavActions.getPaymentMethodSdAction())
                            }

                            "sdts" -> {
                                findNavController().navigateWithDirectionsIfExists(ReportsNavActions.getTotalSaleRecordsAction())
                            }

                            else -> {
                                CoreUtils.showToast(
                                    requireContext(),
                                    getString(AppStringResources.something_went_wrong),
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * Enabled from construction, so it handles every back press while it is registered.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner makes the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }
}
