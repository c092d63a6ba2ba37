/*
 * Hosts a Compose catalog screen in a fragment and turns its callbacks, view-model events and
 * back-stack results into navigation and view-model calls. The Compose content receives the
 * fragment's view model plus lambdas for search and filters. onViewCreated then listens on the
 * current back-stack entry's SavedStateHandle, where the search and filter screens write
 * "Suggestion" and "selected_brands_and_categories" when they return. It also collects view-model
 * events that open the add-product or pack-size destinations. The latest filter result is kept in
 * a field so that reopening the filters starts from that selection.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrilelorCatalogFragment : Hilt_BrilelorCatalogFragment() {
    @Inject
    lateinit var analytics: ProductCatalogAnalytics

    /**
     * Captured in observeSavedStateResults; it stays null if there is no current back-stack entry,
     * so every later use goes through a safe call.
     */
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Holds the last filter result received; navigateToFilters passes it back, or two empty sets
     * before any result arrives.
     */
    private var selectedBrandsAndCategories: ProductFilterData? = null
    private val viewModel: BrilelorCatalogViewModel by viewModels()

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = AppUtils.colorizeText(getString(AppStringResources.add_product), "#ffffff")
        setActivityToolbarVisible(true)
        setActionBarColor(ColorResIds.voice_search_2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, because a
            // fragment on the back stack outlives its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                AppTheme {
                    BrilelorCatalogScreen(
                        viewModel = viewModel,
                        openProductSearch = { navigateToVoiceSearch() },
                        openFilters = { navigateToFilters() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again each time a view is created.
        observeSavedStateResults()
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection restarts on
            // each start, so no navigation is attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    when (it) {
                        is BrilelorCatalogViewModel.BrilelorCatalogScreenEvent.OpenAddProductManuallyScreen -> {
                            navigateToAddProductManually(it.product)
                        }

                        is BrilelorCatalogViewModel.BrilelorCatalogScreenEvent.OpenSelectPackSizeModal -> {
                            navigateToSelectPackSize(it.product)
                        }
                    }
                }
            }
        }
    }

    private fun observeSavedStateResults() {
        savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<String>("Suggestion")
            ?.observe(viewLifecycleOwner) { suggestion ->
                if (suggestion.isNotEmpty()) {
                    analytics.onSearchDone(suggestion)
                    // The keyword is set before refreshProductList so the refreshed list uses the
                    // new search term.
                    viewModel.updateSearchKeyword(suggestion)
                    viewModel.refreshProductList()
                    savedStateHandle?.set("Suggestion", "")
                }
            }
        savedStateHandle
            ?.getLiveData<ProductFilterData>("selected_brands_and_categories")
            ?.observe(
                viewLifecycleOwner,
            ) { brandAndCategories ->
                selectedBrandsAndCategories = brandAndCategories
                // The filter result is stored even when null, but the view model is updated only
                // for a non-null result. Categories are passed first, then brands.
                if (brandAndCategories != null) {
                    viewModel.onSubmitFilters(
                        brandAndCategories.selectedCatagories,
                        brandAndCategories.selectedBrands,
                    )
                }
            }
    }

    private fun navigateToAddProductManually(product: BrilelorCatalogProductView) {
        val action =
            BrilelorCatalogFragmentDirections.actionToAddNewProduct(product)
        findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToFilters() {
        val action =
            BrilelorCatalogFragmentDirections.actionToFilters(
                selectedBrandsAndCategories
                    ?: ProductFilterData(emptySet(), emptySet()),
            )
        findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToVoiceSearch() {
        analytics.onSearchBarClicked()
        val action =
            BrilelorCatalogFragmentDirections.actionToFarmerSaleProductSearchFragment(
                "brilelor_catalog",
            )
        findNavController().navigateWithDirectionsIfExists(action)
        // Clears any earlier suggestion after opening the search screen, so only a new non-empty
        // result from that screen triggers the observer above.
        savedStateHandle?.set("Suggestion", "")
    }

    private fun navigateToSelectPackSize(product: BrilelorCatalogProductView) {
        val action = BrilelorCatalogFragmentDirections.actionToSelectPackSizeDialog(product)
        findNavController().navigateWithDirectionsIfExists(action)
    }
}
