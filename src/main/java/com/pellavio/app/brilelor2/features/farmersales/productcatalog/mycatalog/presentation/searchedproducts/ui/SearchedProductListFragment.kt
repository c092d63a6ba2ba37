/*
 * Shows the searched-product list as a Compose screen inside a fragment, sharing the fragment's
 * view model and two click handlers with it. Tapping "mark in stock" logs an analytics event and
 * then navigates to the catalog list with the product id and a flag saying the user came from this
 * screen. Tapping "order now" logs a different event and then opens a React product-detail
 * activity keyed by the product's ib id. The toolbar title is set to the searched-product string
 * whenever the toolbar is reset.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.SearchedProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import javax.inject.Inject

class SearchedProductListFragment : HiltSearchedProductListFragmentBase() {

    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation and the screen
     * composable receives this same instance.
     */
    private val viewModel: SearchedProductListViewModel by viewModels()

    @Inject
    lateinit var productCatalogAnalytics: ProductCatalogAnalytics

    override fun resetToolbar() {
        super.resetToolbar()
        // If getActionBar() returns null, the safe call skips setting the title.
        getActionBar()?.title = getString(AppStringResources.farmer_searched_product)
    }

    /**
     * This value is sent as the "PREVIOUS SCREEN" parameter when product detail is opened.
     */
    fun getScreenName(): String = "SearchedProductListFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, not the fragment's,
            // so a recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    SearchedProductListScreen(
                        viewModel = viewModel,
                        actionBar = getActionBar(),
                        onClickMarkInStock = ::onClickMarkInStock,
                        onClickOrderNow = ::onClickOrderNow,
                    )
                }
            }
        }
    }

    private fun onClickMarkInStock(data: SearchedProductViewData) {
        productCatalogAnalytics.onClickMarkInStockOnOutOfStockProductList(data.productName, data.productId, data.ibProductId)
        // isNewProductAdded is left at its default false, so this call builds directions with
        // (false, true, data.productId).
        findNavController().navigateWithDirectionsIfExists(
            SearchedProductListFragmentDirections.toProductCatalogListFragment(
                fromSearchedProductsScreen = true,
                productId = data.productId
            )
        )
    }

    private fun onClickOrderNow(data: SearchedProductViewData) {
        productCatalogAnalytics.onClickOrderNowOnOutOfStockProductList(data.productName, data.productId, data.ibProductId)
        // Product detail is opened from the hosting activity, if it is a FragmentActivity
        val activity = this.context?.findActivity() as? FragmentActivity
        // When no FragmentActivity is found, nothing opens, but the analytics event above has
        // already been logged.
        activity?.let {
            ReactNavigator.openReactActivity(
                activity = it,
                ReactRouteInfo(
                    name = "ProductDetail",
                    null,
                    params = ReactNavigator.bundleToMap(
                        bundleOf(
                            "id" to data.ibProductId.toString(),
                            "PREVIOUS SCREEN" to getScreenName()
                        )
                    )
                )
            )
        }
    }
}
