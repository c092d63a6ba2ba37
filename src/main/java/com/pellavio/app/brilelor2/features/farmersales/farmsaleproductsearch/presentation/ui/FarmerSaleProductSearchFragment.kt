/*
 * Hosts the product search screen in a Compose view and links it to navigation. The screen gets
 * the view model, a back action that navigates up, and a suggestion callback. That callback stores
 * the chosen text under "Suggestion" in the previous back-stack entry's saved state, then pops
 * this screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel

class FarmerSaleProductSearchFragment : FarmSaleProductSearchBaseFragment() {
    private val viewModel by viewModels<FarmSaleProductSearchViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // fragment itself is.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            AppTheme {
                FarmSaleProductSearchScreen(
                    viewModel,
                    ::onSearchBackPress,
                    onSuggestionClick = { suggestion ->
                        composeView.findNavController().apply {
                            // Hand the chosen suggestion back to the previous screen
                            previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                                savedStateHandle["Suggestion"] = suggestion
                                // The pop happens only inside let, so with no previous entry the
                                // suggestion is dropped and this screen stays open.
                                popBackStack()
                            }
                        }
                    }
                )
            }
        }
        return composeView
    }

    private fun onSearchBackPress() {
        findNavController().navigateUp()
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Hides the action bar after the base toolbar reset has run.
        getActionBar()?.hide()
    }

}
