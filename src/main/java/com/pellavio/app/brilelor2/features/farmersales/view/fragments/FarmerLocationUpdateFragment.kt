/*
 * Hosts a two-screen Compose flow inside a fragment: a location update screen that can move
 * forward to a success screen. The fragment builds a ComposeView whose inner NavHost has its own
 * controller, separate from the fragment's navigation controller that backPress uses. Both screens
 * leave the whole flow through backPress, and the action bar is hidden again on every resume.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.brilelor.autopay.presentation.navigation.navigateTo
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerLocationRoute
import com.pellavio.app.brilelor2.features.farmersales.view.composables.FarmerLocationScreen
import com.pellavio.app.brilelor2.features.farmersales.view.composables.LocationSuccessScreen
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerLocationUpdateViewModel

class FarmerLocationUpdateFragment : BaseFarmerLocationUpdateFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives recompositions of the Compose
     * content.
     */
    val viewModel: FarmerLocationUpdateViewModel by viewModels()

    /**
     * Pops the fragment's own navigation graph, not the inner NavHost, so it leaves the whole flow
     * instead of stepping back between the two screens.
     */
    val backPress: () -> Unit = {
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Remembered so recomposition keeps the current inner destination instead of
                    // resetting to the start route.
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = FarmerLocationRoute.FarmerLocationUpdateScreen.route
                    ) {
                        navBaseComposable(FarmerLocationRoute.FarmerLocationUpdateScreen.route) {
                            FarmerLocationScreen(
                                viewModel = viewModel,
                                onBackPress = backPress,
                                navigateToLocationSuccess = { navController.navigateTo(FarmerLocationRoute.FarmerLocationSuccessScreen.route) }
                            )
                        }

                        // Reuses backPress, so finishing here closes the fragment rather than
                        // returning to the update form.
                        navBaseComposable(FarmerLocationRoute.FarmerLocationSuccessScreen.route) {
                            LocationSuccessScreen(
                                onKycSuccess = backPress
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so the bar is hidden again each time the fragment comes back to the
        // foreground; the safe call skips hiding when there is no action bar.
        getActionBar()?.hide()
    }
}
