/*
 * Shows the product catalog list as a Compose screen inside a fragment that shares an
 * activity-scoped ProductCatalogViewModel. Screen callbacks log analytics and open dialogs or
 * other destinations. Their results come back through keys on the current back stack entry's
 * SavedStateHandle and are passed to the view model. The view model's update-status flow is turned
 * into a loading state, snackbars or a follow-up dialog. observeSavedStateResults must run before
 * observeButtonClicked, because only it assigns the savedStateHandle field that
 * observeButtonClicked reads.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogUpdateStatus
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ProductCatalogListScreen
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmSaleLandingFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import snackbar.SnackbarHelper

@AndroidEntryPoint
class ProductCatalogListFragment : HiltProductCatalogListFragmentBase() {

    /**
     * Assigned by the openProductStockDialog callback just before the stock dialog opens, and read
     * by toggleStockStatus when the "Button Clicked" result arrives.
     */
    private lateinit var productToToggle: CatalogProductViewData

    /**
     * Scoped to the activity, so sort, filters and search outlive this fragment's view; onDestroy
     * clears the filters for that reason.
     */
    private val viewModel: ProductCatalogViewModel by activityViewModels()

    @Inject
    lateinit var analytics: ProductCatalogAnalytics

    /**
     * The last filter result received, passed back to the filter dialog so it opens with the
     * earlier selections. It is null until the first result, and navigateToProductFilter then
     * builds a default.
     */
    private var selectedProductFilterData: ProductFilterData? = null
    /**
     * Stays null until observeSavedStateResults assigns it, and every later read goes through it.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Opens the stock dialog for the product. The toggle that follows is driven by the "Button
     * Clicked" result, not by this call.
     */
    private fun navigateToProductDetails(data: CatalogProductViewData) {
        findNavController().navigateWithDirectionsIfExists(
            directions = ProductListDirections.productStockDialog(data)
        )
    }

    private fun navigateToSortDialog() {
        findNavController().navigateWithDirectionsIfExists(
            directions = FarmSaleLandingFragmentDirections.actionToHyperLocalProductsSort()
        )
    }

    private fun navigateToSearchFilter() {
        findNavController().navigateWithDirectionsIfExists(
            directions = ActionOnlyNavDirections(ResourceIds.action_hyperLocalProducts_to_farmerSaleProductSearchFragment)
        )
    }

    /**
     * Each show* helper first hides the loading state set on InProgress. If the view is already
     * gone, only the loading state is cleared and no snackbar is shown.
     */
    private fun showMoveOfflineFailure() {
        viewModel.hideLoading()
        view?.rootView?.let { view ->
            SnackbarHelper.show(
                view,
                getString(AppStringResources.failed_to_move_product_offline)
            )
        }
    }

    private fun showMoveOfflineSuccess() {
        viewModel.hideLoading()
        view?.rootView?.let { view ->
            SnackbarHelper.show(view, getString(AppStringResources.product_moved_offline))
        }
    }

    private fun showPriceUpdateFailure() {
        viewModel.hideLoading()
        view?.rootView?.let { view ->
            SnackbarHelper.show(
                view,
                getString(AppStringResources.failed_to_update_price)
            )
        }
    }

    private fun showMoveOnlineFailure() {
        viewModel.hideLoading()
        view?.rootView?.let { view ->
            SnackbarHelper.show(
                view,
                getString(AppStringResources.failed_to_move_product_online)
            )
        }
    }

    private fun showMoveOnlineSuccess() {
        viewModel.hideLoading()
        view?.rootView?.let { view ->
            SnackbarHelper.show(view, getString(AppStringResources.product_moved_online))
        }
    }

    /**
     * Results are read from the entry current when the view is created, and each observer is bound
     * to the view lifecycle, so both stop with the view.
     */
    private fun observeSavedStateResults() {
        val navBackStackEntry = findNavController().currentBackStackEntry
        savedStateHandle = navBackStackEntry?.savedStateHandle

        // After handling, the key is set back to null so a recreated view does not receive the old
        // suggestion again and rerun the search. The null check skips that cleared value.
        savedStateHandle?.getLiveData<String?>("Suggestion")
            ?.observe(viewLifecycleOwner) { suggestion ->
                if (suggestion == null) return@observe
                savedStateHandle?.set<String?>("Suggestion", null)
                handleSuggestion(suggestion)
            }

        // This key is never cleared, so a new view receives the last filter again and reapplies
        // it.
        savedStateHandle?.getLiveData<ProductFilterData>("selected_brands_and_categories")
            ?.observe(viewLifecycleOwner) { filterData ->
                applyProductFilter(filterData!!)
            }
    }

    private fun handleSuggestion(suggestion: String) {
        viewModel.searchProducts(suggestion)
    }

    /**
     * Stores the data before applying it, so the next filter dialog can start from these
     * selections.
     */
    private fun applyProductFilter(data: ProductFilterData) {
        selectedProductFilterData = data
        data?.let {
            viewModel.applyFilters(
                it.selectedCatagories,
                it.selectedBrands,
                it.selectedHyperLocalStatus
            )
        }
    }

    private fun observeStockUpdate() {
        // Collection pauses while the view is below STARTED. Because of collectLatest, a newer
        // status cancels a handler that is still running.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hyperLocalProductUpdateStatus.collectLatest { event ->
                when (event) {
                    CatalogUpdateStatus.Price.Failure -> {
                        showPriceUpdateFailure()
                    }

                    // Price and stock share a single loading state. Every Failure or Success
                    // branch, except EnteredEmptyPrice, clears it again.
                    CatalogUpdateStatus.Price.InProgress, CatalogUpdateStatus.Stock.InProgress -> {
                        viewModel.showLoading()
                    }

                    is CatalogUpdateStatus.Price.Success -> {
                        viewModel.hideLoading()
                        navigateToProductPriceEdit(event.product)
                    }

                    // No loading state, snackbar or navigation happens for an empty price.
                    CatalogUpdateStatus.Price.EnteredEmptyPrice -> {}

                    CatalogUpdateStatus.Stock.BackInOnline.Failure -> {
                        showMoveOnlineFailure()
                    }

                    CatalogUpdateStatus.Stock.OutOfOnline.Failure -> {
                        showMoveOfflineFailure()
                    }

                    is CatalogUpdateStatus.Stock.BackInOnline.Success -> {
                        showMoveOnlineSuccess()
                    }

                    is CatalogUpdateStatus.Stock.OutOfOnline.Success -> {
                        showMoveOfflineSuccess()
                    }
                }
            }
        }
    }

    /**
     * Reads the savedStateHandle field, so it has no effect unless observeSavedStateResults has
     * already run.
     */
    private fun observeButtonClicked() {
        savedStateHandle?.getLiveData<Boolean>("Button Clicked")
            ?.observe(viewLifecycleOwner) { isClicked ->
                toggleStockStatus(isClicked)
            }
    }

    private fun toggleStockStatus(isClicked: Boolean) {
        if (isClicked) {
            // The product comes from productToToggle, which onToggleStockStatus sets before
            // opening the stock dialog. If this instance was recreated since then, productToToggle
            // is unset and the result is dropped. The flag is
            // reset to false afterwards because LiveData hands its last value to each new
            // observer, and a new view would otherwise toggle the same product again.
            if (::productToToggle.isInitialized) {
                // Sends a copy with the stock flag flipped. For example, a product with isInStock
                // = true is sent with isInStock = false.
                viewModel.updateHyperLocalProductStock(productToToggle.copy(isInStock = !productToToggle.isInStock))
            }
            savedStateHandle?.set("Button Clicked", false)
        }
    }

    /**
     * Logs the add-product click before navigating.
     */
    private fun navigateToNewProduct() {
        analytics.onClickAddProduct()
        findNavController().navigateWithDirectionsIfExists(
            directions = ProductListDirections.brilelorCatalog()
        )
    }

    private fun navigateToProductFilter() {
        // Without an earlier result, the dialog gets three empty sets and the flags true and
        // false.
        val filterData = selectedProductFilterData
            ?: ProductFilterData(
                emptySet(),
                emptySet(),
                emptySet(),
                true,
                false
            )

        val directions = ProductListDirections.productFilterDialog(filterData)

        findNavController().navigateWithDirectionsIfExists(
            directions = directions
        )
    }

    /**
     * Logs the click and opens the modify-price dialog. The outcome returns through the
     * update-status flow, not through a saved-state key.
     */
    private fun openProductDetails(product: CatalogProductViewData) {
        analytics.onPriceEditClicked(product)
        findNavController().navigateWithDirectionsIfExists(
            directions = ProductListDirections.modifyPriceDialog(product)
        )
    }

    private fun navigateToProductPriceEdit(product: CatalogProductViewData) {
        findNavController().navigateWithDirectionsIfExists(
            directions = ProductListDirections.priceModificationSuccessDialog(product)
        )
    }

    private fun openProductPromotion(product: ProductData) {
        // The analytics label joins name and variant with one space; for example "Rice" and "5 kg"
        // give "Rice 5 kg".
        analytics.onPromoteButtonClick(product.name.plus(" ").plus(product.variant), product.id)
        findNavController().navigateWithDirectionsIfExists(
            directions = ProductListDirections.productPromotion(
                productData = product,
                tab = null,
                filterId = null,
                utmSource = null,
                utmMedium = null,
                utmCampaign = null
            )
        )
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Replaces the title set by the base class after its reset has run.
        getActionBar()?.title = getString(AppStringResources.product_catalog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read straight from the bundle, with false when there are no arguments.
        val isNewProductAdded = arguments?.getBoolean("isNewProductAdded") ?: false
        // When the fragment is opened from the searched-products screen, the product id is handed
        // to the view model before the screen is composed. The flag is also passed down to the
        // screen.
        val fromSearchedProductsScreen = arguments?.let {
            val args = ProductCatalogListFragmentArgs.fromBundle(it)
            if (args.fromSearchedProductsScreen) {
                viewModel.setProductId(args.productId)
            }
            args.fromSearchedProductsScreen
        } ?: false

        // A newly added product switches the shared sort to MOST_RECENT.
        if (isNewProductAdded) {
            viewModel.applySortType(ProductSortType.MOST_RECENT)
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // ends with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                AppTheme {
                    // Each callback routes to a method of this fragment. openProductStockDialog
                    // ignores its second argument and stores the product before navigating.
                    ProductCatalogListScreen(
                        viewModel = viewModel,
                        openSortDialog = { navigateToSortDialog() },
                        openModifyPriceDialog = { product -> openProductDetails(product) },
                        openFilters = { navigateToProductFilter() },
                        openProductStockDialog = { product, _ ->
                            productToToggle = product
                            navigateToProductDetails(product)
                        },
                        addProduct = { navigateToNewProduct() },
                        openProductPromotion = { product ->
                            openProductPromotion(product)
                        },
                        navigateToSearchedProducts = { navigateToSearchedProduct() },
                        fromSearchedProductScreen = fromSearchedProductsScreen
                    )
                }
            }
        }
    }

    private fun navigateToSearchedProduct() {
        // Navigates by action id with navigate rather than the navigateWithDirectionsIfExists
        // helper used elsewhere.
        findNavController().navigate(ResourceIds.actionToSearchedProductListFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model outlives this fragment, so its filters are cleared here.
        // selectedProductFilterData is dropped along with the fragment instance.
        viewModel.clearAllFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because observeButtonClicked relies on the savedStateHandle it assigns.
        observeSavedStateResults()
        observeStockUpdate()
        observeButtonClicked()
        // Both checks run again each time a view is created.
        viewModel.checkAddProductVisibility()
        viewModel.checkHyperLocalActiveUser()
    }

    companion object
}
