/*
 * Shows the brand picker as a Compose screen inside a fragment and returns the chosen brand to the
 * screen that opened it. onCreateView wraps BrandListScreen in AppTheme and gives it the view
 * model and two callbacks. One callback only pops the back stack. The other resolves the picked
 * result, stores it under "product_brand_entity" in the previous entry's SavedStateHandle, logs it
 * and pops.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrandListScreenFragment : HiltBrandListScreenFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the instance that drives the screen is the same
     * one read for otherBrandName when a result is clicked.
     */
    private val viewModel: BrandListViewModel by viewModels()

    @Inject
    lateinit var analytics: ProductCatalogAnalytics

    /**
     * Lets the base class reset the toolbar first, then hides the action bar so this screen shows
     * none.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // the fragment itself, so a fragment kept on the back stack does not hold a
            // composition for a view it no longer has.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    BrandListScreen(
                        viewModel = viewModel,
                        onClick = {
                            findNavController().popBackStack()
                        },
                        onSearchResultClick = { result ->
                            // The "other" entry takes the brand name typed in by the user
                            val brand = if (result.id == "other") {
                                // Reads the state at click time; copy keeps the id "other" and
                                // every other field, replacing only the name.
                                result.copy(name = viewModel.uiState.value.otherBrandName)
                            } else {
                                result
                            }
                            // Pass the chosen brand back through the back stack entry and close this screen
                            val navController = findNavController()
                            navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                                savedStateHandle["product_brand_entity"] = brand
                                // Runs only when a previous entry exists; with none, nothing is
                                // stored, logged or popped and this screen stays open.
                                analytics.onSelectedBrandName(brand)
                                // The value is written before the pop so the previous screen can
                                // read it from its handle when it comes back.
                                navController.popBackStack()
                            }
                        },
                    )
                }
            }
        }
    }
}
