/*
 * Drives a paged product list for selling to a farmer and exposes observable flags and fields that
 * a layout can bind to. `initialize` must run first, because it stores the listener and builds the
 * paging adapter that almost every other method uses. Item events from the view holders go to the
 * listener's cart, and the cart count and total are then read back. Search changes reach the
 * listener before the adapter refreshes. A collector copies the adapter's refresh load state into
 * the status flags.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.adapter.PaginationLoaderAdapter
import com.pellavio.app.brilelor2.adapter.TemplatePagingAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import kotlinx.coroutines.flow.collectLatest
import listeners.AvailableSaleItemListener
import listeners.SaleItemUpdateListener
import listeners.SaleProductsListener
import viewholder.ViewHolderFactoryRegistry

class FarmerSaleProductsPresenter(
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: FarmerSalesTemplateHelper,
    private val analytics: PosAnalytics,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics
) {
    /**
     * Both are lateinit, so any method that touches them before `initialize` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var listener: SaleProductsListener
    private lateinit var productsAdapter: TemplatePagingAdapter

    private val screenName = "ScreenFarmerProductList"

    val isLoading = ObservableBoolean(false)
    val isFailure = ObservableBoolean(false)
    val isSuccess = ObservableBoolean(false)
    /**
     * This is true only when a refresh has finished and the adapter holds zero items (see
     * `setSaleItemsRefreshState`).
     */
    val isProductListEmpty = ObservableBoolean(false)

    val cartCount = ObservableInt()
    val addedItemImageUrl = ObservableField<String?>("")
    val addedItemName = ObservableField<String?>("")
    val addedItemVariant = ObservableField<String?>("")
    val addedItemSelectedQuantity = ObservableInt(0)
    val cartTotal = ObservableDouble(0.0)

    var searchTerm = ObservableField<String?>("")
        private set
    val showClearQueryIcon = ObservableBoolean(false)

    /**
     * Builds the callback for `SALE_ITEM_ON_LISTING` rows. Except for the quantity-change handler,
     * each handler changes the listener's cart and then rereads the count and total, so the
     * summary follows the cart.
     */
    private fun createSaleItemCallback() =
        VHCallbackType(
            ViewTemplateType.SALE_ITEM_ON_LISTING,
            object : AvailableSaleItemListener {
                override fun onSaleItemSelected(saleItem: SaleItem) {
                    listener.addToCart(saleItem)
                    updateCartSummary()
                    addedItemImageUrl.set(saleItem.imageUrl)
                    addedItemName.set(saleItem.name)
                    addedItemSelectedQuantity.set(saleItem.quantity)
                    addedItemVariant.set(saleItem.variant)
                    // Details of the just-added item are filled in before the listener shows them
                    listener.showAddedItemDetails()
                }

                override fun onSaleItemQuantityChanged(
                    saleItem: EditableSaleItem,
                    itemPosition: Int,
                    saleQuantityUpdateListener: SaleItemUpdateListener
                ) {
                    // Search analytics fire only while a query is non-empty, and they report the
                    // tapped row's position with it.
                    val query = searchTerm.get()
                    if (!query.isNullOrEmpty()) {
                        sellToFarmerAnalytics.clickedProductAfterSearch(query, itemPosition)
                    }
                    addItemToCart(saleItem, saleQuantityUpdateListener)
                }

                override fun onSaleItemRemoved(saleItem: SaleItem) {
                    listener.removeFromCart(saleItem)
                    updateCartSummary()
                }

                override fun onSaleItemAdded(saleItem: SaleItem) {
                    listener.addToCart(saleItem)
                    updateCartSummary()
                }
            }
        )

    fun notifyListenerRefresh() {
        listener.onRefresh()
    }

    fun trackScreenView() {
        analytics.trackScreenView(screenName)
    }

    fun refreshProducts() {
        productsAdapter.retry()
    }

    /**
     * The listener receives the new query before the adapter refreshes, so the reload can use it.
     * Blank queries such as "" or "  " skip analytics.
     */
    fun submitSearchQuery(query: String) {
        listener.onSearchQueryChanged(query)

        if (query.isNotBlank()) {
            sellToFarmerAnalytics.onProductSearch(query)
        }
        productsAdapter.refresh()
    }

    fun updateCartSummary() {
        cartCount.set(listener.getCartItemCount())
        cartTotal.set(listener.getCartTotal())
    }

    /**
     * Returns a divider decoration with horizontal spacing 10 and vertical spacing 30, not a
     * paging configuration.
     */
    fun getPagingConfig() = DividerItemDecoration(
        HORIZONTAL_ITEM_SPACING_PRODUCTS,
        VERTICAL_ITEM_SPACING_PRODUCTS
    )

    /**
     * `isLoading` is also written by `setSaleItemsRefreshState`, so whichever source writes last
     * decides its value.
     */
    fun updateLoadingState(state: UiState<*>) {
        isLoading.set(state is UiState.Loading)
    }

    fun initialize(_listener: SaleProductsListener) {
        listener = _listener
        // The `ALLOW` policy lets RecyclerView restore saved scroll state even before any pages
        // arrive.
        productsAdapter =
            TemplatePagingAdapter(viewHolderItemProvider, "", createSaleItemCallback())
        productsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.ALLOW

        updateCartSummary()
    }

    /**
     * Returns `Unit` when a term was applied and null when it was null, so callers can branch with
     * `?:`. For example, "" stores an empty term and hides the clear icon.
     */
    fun updateSearchTerm(term: String?): Unit? {
        if (term != null) {
            searchTerm.set(term)
            showClearQueryIcon.set(term.isNotEmpty())
            return Unit
        }
        return null
    }

    // Mirrors the adapter's refresh load state into the observable flags
    suspend fun setSaleItemsRefreshState() {
        // `collectLatest` suspends for as long as the flow emits, so this should run in a
        // coroutine tied to the view's lifetime. All four flags follow only the refresh state, not
        // append or prepend.
        productsAdapter.loadStateFlow.collectLatest { state ->
            isLoading.set(state.refresh is LoadState.Loading)
            isFailure.set(state.refresh is LoadState.Error)
            isSuccess.set(state.refresh is LoadState.NotLoading)
            isProductListEmpty.set(state.refresh is LoadState.NotLoading && productsAdapter.getItemCount() == 0)
        }
    }

    /**
     * Each submission converts the sale items into view templates before they reach the adapter.
     * `submitData` suspends while this data stays current.
     */
    suspend fun submitSaleItems(data: PagingData<SaleItem>) {
        productsAdapter.submitData(
            templateHelper.createTemplatesFromAvailableSaleItem(data)
        )
    }

    /**
     * Ends by submitting "", which notifies the listener and refreshes the list but, being blank,
     * logs no search event.
     */
    fun clearSearch() {
        showClearQueryIcon.set(false)
        searchTerm.set("")
        submitSearchQuery("")
    }

    /**
     * Delegates to the listener with the "add_to_cart" tag and returns whatever the listener
     * returns.
     */
    fun addItemToCart(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener) =
        listener.updateCartItem(editableSaleItem, saleItemUpdateListener, "add_to_cart")

    fun onScreenExit() {
        listener.onScreenExit()
        analytics.trackDialogShown(screenName)
    }

    /**
     * Each call builds a new `ConcatAdapter` with a loader footer whose retry reloads the same
     * paging adapter.
     */
    fun getAdapter(): ConcatAdapter =
        productsAdapter.withLoadStateFooter(PaginationLoaderAdapter { productsAdapter.retry() })

    companion object {
        private const val HORIZONTAL_ITEM_SPACING_PRODUCTS = 10
        private const val VERTICAL_ITEM_SPACING_PRODUCTS = 30
    }
}
