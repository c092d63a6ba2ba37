/*
 * Hosts the festive greeting farmer list as a Compose screen inside a fragment. The fragment's
 * view model is passed to the screen. The screen's success callback supplies a farmer count, which
 * is sent with the view model's festival name to the success destination.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel

class FestiveGreetingFarmerListFragment : FestiveGreetingFarmerListHiltFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so the screen and navigation
     * share one instance.
     */
    private val viewModel by viewModels<FestiveGreetingsFarmerListViewModel>()

    /**
     * Sets the action bar title; if there is no action bar, the safe call leaves nothing to set.
     */
    override fun resetToolbar() {
        getActionBar()?.title = getString(AppStringResources.festive_greetings)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    FestiveGreetingFarmerListScreen(
                        viewModel = viewModel,
                        onSuccess = { navigateToGreetingSuccess(it) }
                    )
                }
            }
        }
    }

    /**
     * The success destination takes the number of farmers as a string, paired with the view
     * model's current festival name.
     */
    private fun navigateToGreetingSuccess(numberOfFarmers: Int) {
        // festivalName is read at navigation time; a count of 3 is sent as "3".
        val action = FarmerListFragmentDirections.actionToFestiveGreetingSuccess(
            numberOfFarmers.toString(), viewModel.festivalName
        )
        findNavController().navigateWithDirectionsIfExists(action)
    }
}
