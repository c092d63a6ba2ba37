/*
 * Drives a product-picker screen. Paged product data from the use case is mapped to views and
 * cached in viewModelScope, then combined with a single selected-product state so the matching
 * item is re-marked as selected on each emission. Filter, search and clear calls push new criteria
 * into the use case and then trigger its refresh, which first deselects the current product.
 * Selection changes are mirrored into the UI state flow, and proceeding emits a one-shot event
 * whose kind depends on whether the selected id is -1.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase.GetBrilelorCatalogProducts
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui.BrilelorCatalogUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrilelorCatalogViewModel(
    private val getBrilelorCatalogProducts: GetBrilelorCatalogProducts,
    private val mapper: ProductCatalogViewMapper,
    private val analytics: ProductCatalogAnalytics
) : ViewModel() {

    private val _sortType = MutableStateFlow<Any?>(null)
    val sortType: StateFlow<Any?> = _sortType
    /**
     * Remembers the previous argument to updateLastSelectedProduct, so the next call can deselect
     * it before applying the new one.
     */
    private var lastSelectedProduct: BrilelorCatalogProductView? = null
    private val selectedProduct = MutableStateFlow<BrilelorCatalogProductView?>(value = null)

    private val _event = MutableSharedFlow<BrilelorCatalogScreenEvent>()
    val event: SharedFlow<BrilelorCatalogScreenEvent> = _event

    private val _brilelorCatalogUiState = MutableStateFlow(BrilelorCatalogUiState())
    val brilelorCatalogUiState: StateFlow<BrilelorCatalogUiState>
        get() = _brilelorCatalogUiState

    /**
     * Built once at construction. Because combine comes after cachedIn, a selection change re-maps
     * the cached pages without reloading them.
     */
    val productList: Flow<PagingData<BrilelorCatalogProductView>> = getProducts()

    fun getProducts(): Flow<PagingData<BrilelorCatalogProductView>> {
        val searchedProducts = getBrilelorCatalogProducts.getSearchedProducts()
        return mapper.toBrilelorCatalogProductView(searchedProducts)
            .cachedIn(viewModelScope)
            .combine(selectedProduct) { pagingData, selectedProduct ->
                pagingData.map { brilelorCatalogProductView ->
                    modifyPagingData(brilelorCatalogProductView, selectedProduct)
                }
            }
    }

    /**
     * Example: selected id 7 with isSelected true marks only the item with id 7 as selected. A
     * null or unselected selection leaves every item as it is.
     */
    internal fun modifyPagingData(
        item: BrilelorCatalogProductView,
        selectedProduct: BrilelorCatalogProductView?
    ): BrilelorCatalogProductView {
        return if (
            selectedProduct?.isSelected == true &&
            item.brilelorCatalogProduct.id == selectedProduct.brilelorCatalogProduct.id
        ) {
            item.copy(isSelected = true)
        } else {
            item
        }
    }

    fun onSubmitFilters(
        selectedCategories: Set<String>,
        selectedBrands: Set<String>
    ) {
        // The keyword is cleared before the filters are set, so the refresh reads the new
        // categories and brands without the old search text.
        updateSearchKeyword("")
        getBrilelorCatalogProducts.updateCategoryFilters(filters = selectedCategories)
        getBrilelorCatalogProducts.updateBrandFilters(filters = selectedBrands)
        refreshProductList()
    }

    fun refreshProductList(): Job {
        return viewModelScope.launch {
            // Passes the current selection with isSelected false, so the product is deselected in
            // both the list and the UI state before the reload.
            updateLastSelectedProduct(
                isSelected = false,
                lastSelectedProduct = selectedProduct.value
            )
            getBrilelorCatalogProducts.refreshProductList()
        }
    }

    fun updateLastSelectedProduct(
        isSelected: Boolean,
        lastSelectedProduct: BrilelorCatalogProductView?
    ) {
        // The previous product is deselected first and then overwritten by the new one, so when
        // both exist selectedProduct ends as the new product. When the argument is null, the
        // previous product stays in place but unselected.
        this.lastSelectedProduct?.let { previous ->
            selectedProduct.update {
                previous.copy(isSelected = false)
            }
        }
        lastSelectedProduct?.let { product ->
            selectedProduct.update { product.copy(isSelected = isSelected) }
        }
        // Reads selectedProduct after both updates so the UI state matches its final value. With
        // no selection, isProductSelected is false.
        _brilelorCatalogUiState.update {
            brilelorCatalogUiState.value.copy(
                isProductSelected = selectedProduct.value?.isSelected ?: false,
                selectedProduct = selectedProduct.value
            )
        }
        this.lastSelectedProduct = lastSelectedProduct
        // Analytics fires only for a real selection. The id -1 entry is excluded, and a null
        // product is skipped by the let.
        if (isSelected && lastSelectedProduct?.brilelorCatalogProduct?.id != -1L)
            lastSelectedProduct?.let { analytics.onProductSelected(it.brilelorCatalogProduct) }
    }

    fun updateSearchKeyword(searchKeyword: String) {
        _brilelorCatalogUiState.update {
            brilelorCatalogUiState.value.copy(searchKeyword = searchKeyword)
        }
        getBrilelorCatalogProducts.updateSearchKeyword(searchKeyword)
    }

    /**
     * An id of -1 leads to the manual-entry screen and any other id to the pack-size modal.
     * Nothing is emitted when there is no selection or it is unselected. With no replay, an event
     * emitted while nothing collects is dropped.
     */
    fun onProceedClicked(): Job {
        return viewModelScope.launch {
            selectedProduct.value?.let { product ->
                if (product.brilelorCatalogProduct.id == -1L) {
                    if (product.isSelected) {
                        _event.emit(
                            BrilelorCatalogScreenEvent.OpenAddProductManuallyScreen(product)
                        )
                    }
                } else if (product.isSelected) {
                    _event.emit(
                        BrilelorCatalogScreenEvent.OpenSelectPackSizeModal(product)
                    )
                }
            }
        }
    }

    /**
     * Clears the search and reloads, which also deselects the current product.
     */
    fun clearSuggestion() {
        updateSearchKeyword("")
        refreshProductList()
    }

    /**
     * One-shot navigation events emitted by onProceedClicked.
     */
    sealed interface BrilelorCatalogScreenEvent {
        data class OpenSelectPackSizeModal(
            val product: BrilelorCatalogProductView
        ) : BrilelorCatalogScreenEvent

        data class OpenAddProductManuallyScreen(
            val product: BrilelorCatalogProductView
        ) : BrilelorCatalogScreenEvent
    }
}
