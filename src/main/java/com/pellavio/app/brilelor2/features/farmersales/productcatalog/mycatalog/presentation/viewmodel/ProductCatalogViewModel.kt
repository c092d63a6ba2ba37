/*
 * Drives a seller's catalog screen: a paged product list, a row of filter and sort chips, a search
 * query, and the outcome of price and stock edits. The paged list from getProductListUseCase is
 * combined with modifiedProducts, so a successful edit is laid over the loaded pages without
 * refetching them. Filter, sort and search methods first push their settings into
 * getProductListUseCase and then call refreshProductList. The chip row always starts with Filter
 * at index 0 and Sort at index 1, followed by one chip per category. isLoading is shared by
 * loadFilters, checkAddProductVisibility and checkHyperLocalActiveUser, so whichever of them
 * finishes last sets the final value.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetDcCatalogProductListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetSearchedProductListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsFeatureAvailableUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsHyperLocalActiveUserUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductPriceUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductStockUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogUpdateStatus
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductBrandViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductCategoryViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.FilterAndSortState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.NameValue
import com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import result.ApiResult as Outcome

/**
 * Filter, sort and keyword settings are held through getProductListUseCase's update methods. The
 * search path also clears filters and sort type in saleTransactionRepository.
 */
class ProductCatalogViewModel(
    private val saleTransactionRepository: SaleTransactionRepository,
    private val getProductListUseCase: GetDcCatalogProductListUseCase,
    private val updateProductStockUseCase: UpdateProductStockUseCase,
    private val updateProductPriceUseCase: UpdateProductPriceUseCase,
    private val isFeatureAvailableUseCase: IsFeatureAvailableUseCase,
    private val isHyperLocalActiveUserUseCase: IsHyperLocalActiveUserUseCase,
    private val categoryListUseCase: GetCategoryListUseCase,
    private val getSearchedProductsUseCase: GetSearchedProductListUseCase,
    private val mapper: ProductCatalogViewMapper,
    private val analytics: ProductCatalogAnalytics,
) : ViewModel() {
    /**
     * Brand ids chosen locally. Only clearAllFilters and selectedBrandNames touch this set here.
     */
    private val selectedBrands = mutableSetOf<String>()
    /**
     * Ids of category chips toggled on. The whole set is passed to updateCategoryFilters after
     * each toggle and after a clear.
     */
    private val selectedCategories = mutableSetOf<String>()
    /**
     * Used only to turn selected ids into names for analytics. Any id with no matching entry is
     * left out of the names.
     */
    private var allBrands: List<ProductBrandViewData> = emptyList()
    private var allCategories: List<ProductCategoryViewData> = emptyList()
    /**
     * Null means no sort has been chosen. searchProducts resets it to null, and applySortType sets
     * it.
     */
    private val _sortType = MutableStateFlow<ProductSortType?>(null)
    val sortType: StateFlow<ProductSortType?> = _sortType
    /**
     * Maps a product id to its latest edited copy. A later edit of the same id replaces the
     * earlier one, and no code here removes entries.
     */
    private val modifiedProducts = MutableStateFlow<Map<Long, CatalogProductViewData>>(emptyMap())
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery
    /**
     * A shared flow with no replay, so an emission made while nothing collects is lost.
     */
    private val _shouldRefreshList = MutableSharedFlow<Boolean>()
    val shouldRefreshList: SharedFlow<Boolean> = _shouldRefreshList
    /**
     * Carries one event per price or stock step (empty, in progress, success, failure). Like the
     * refresh flow, it does not replay to late collectors.
     */
    private val _hyperLocalProductUpdateStatus = MutableSharedFlow<CatalogUpdateStatus>()
    val hyperLocalProductUpdateStatus: SharedFlow<CatalogUpdateStatus> =
        _hyperLocalProductUpdateStatus
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = _isLoading
    /**
     * Null until checkAddProductVisibility completes. After that it is true only when the flag
     * call succeeds with true.
     */
    private val _showAddProductFAB = MutableStateFlow<Boolean?>(null)
    val showAddProductFAB = _showAddProductFAB.asStateFlow()
    /**
     * Null until checkHyperLocalActiveUser completes. A failure or a null result sets it to false.
     */
    private val _isHyperLocalActiveUser = MutableStateFlow<Boolean?>(null)
    val isHyperLocalActiveUser: StateFlow<Boolean?> = _isHyperLocalActiveUser.asStateFlow()

    /**
     * Null both before the count arrives and after a failed fetch, so the UI cannot tell those two
     * cases apart.
     */
    private val _searchedProductsCount = MutableStateFlow<Int?>(null)
    val searchedProductsCount: StateFlow<Int?> = _searchedProductsCount.asStateFlow()

    /**
     * Filled by loadFilters. Index 1 must be the Sort chip, because applySortType writes to index
     * 1 directly.
     */
    private val _filterList = mutableStateListOf<FilterAndSortState>()
    val filterList: SnapshotStateList<FilterAndSortState> = _filterList


    /**
     * Sent along with each price update. When it is null, 0 is sent instead.
     */
    var orderId: Long? = null

    /**
     * Built once, while the object is constructed. It must stay below modifiedProducts, which
     * getProducts reads; the init block runs after this line.
     */
    val productList: Flow<PagingData<CatalogProductViewData>> = getProducts()

    init {
        loadFilters()
        fetchSearchedProductsCount()
    }

    /**
     * Requests products with an empty keyword; later keyword changes go through
     * updateSearchKeyword. cachedIn keeps the loaded pages in viewModelScope. Each new
     * modifiedProducts map re-runs the mapping over those cached pages. Each call builds a new
     * flow, which is why productList stores one.
     */
    fun getProducts(): Flow<PagingData<CatalogProductViewData>> =
        combine(
            getProductListUseCase.getSearchedProducts("").cachedIn(viewModelScope),
            modifiedProducts
        ) { pagingData, modifications ->
            pagingData.map { product -> applyModification(product, modifications) }
        }

    /**
     * For example, if id 7 is in the map, product 7 is passed through update with its staged copy.
     * Products with other ids come back unchanged.
     */
    private fun applyModification(
        product: CatalogProductViewData,
        modifications: Map<Long, CatalogProductViewData>
    ): CatalogProductViewData {
        return if (modifications.containsKey(product.id) && modifications[product.id] != null)
            product.update(modifications[product.id]!!)
        else
            product
    }

    /**
     * isInStock already holds the new state, so true reports the product as back in stock.
     */
    private fun trackStockAnalytics(product: CatalogProductViewData) {
        if (product.isInStock)
            analytics.onProductBackInOnlineStock(product)
        else
            analytics.onProductOutOfOnlineStock(product)
    }

    // Emits false then true so collectors observe a change and reload the list
    private fun refreshProductList() = viewModelScope.launch {
        // Both values go to the same collectors, so a collector that reacts only to true still
        // sees a fresh true on every refresh.
        _shouldRefreshList.emit(false)
        _shouldRefreshList.emit(true)
    }

    /**
     * Uses the Outcome alias (result.ApiResult), which is a different type from the model
     * ApiResult used by the other calls.
     */
    private fun fetchSearchedProductsCount() = viewModelScope.launch {
        when (val result = getSearchedProductsUseCase.getSearchedProductsCount()) {
            is Outcome.Failure -> {
                _searchedProductsCount.value = null
            }

            is Outcome.Success -> {
                _searchedProductsCount.value = result.data.count
            }
        }
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun showLoading() {
        _isLoading.value = true
    }

    /**
     * Launched from init. Chips are appended to _filterList, so a second call adds a second set of
     * chips.
     */
    fun loadFilters() = viewModelScope.launch {
        showLoading()
        val filters = mutableListOf<FilterAndSortState>()
        filters.addAll(
            listOf(
                FilterAndSortState(
                    "Filter",
                    "-1",
                    mutableStateOf(value = NameValue.IntValue(R.string.filter)),
                    showDropdown = true
                ),
                FilterAndSortState(
                    "Sort",
                    "-2",
                    mutableStateOf(value = NameValue.IntValue(R.string.sort_by)),
                    showDropdown = true
                )
            )
        )
        // On failure nothing is added, not even Filter and Sort. The list stays empty, and every
        // index lookup on it returns null.
        when (val result = categoryListUseCase.getCategories()) {
            is ApiResult.Failure -> {
                hideLoading()
            }

            is ApiResult.Success -> {
                hideLoading()
                // When data is null, only the Filter and Sort chips are added.
                result.data?.forEach { category ->
                    filters.add(
                        FilterAndSortState(
                            "Category",
                            category.id,
                            mutableStateOf(value = NameValue.StringValue(category.name))
                        )
                    )
                }
                // Added in a single call, so collectors never see Filter and Sort without their
                // category chips.
                _filterList.addAll(filters)
            }
        }
    }

    /**
     * Asks whether the named feature flag is on. A failure or a null result hides the button.
     */
    fun checkAddProductVisibility() = viewModelScope.launch {
        showLoading()
        when (val result =
            isFeatureAvailableUseCase.isFeatureAvailable("ADD_PRODUCT_BETA_DC")) {
            is ApiResult.Failure -> {
                hideLoading()
                _showAddProductFAB.value = false
            }

            is ApiResult.Success -> {
                hideLoading()
                _showAddProductFAB.value = result.data ?: false
            }
        }
    }

    fun checkHyperLocalActiveUser() = viewModelScope.launch {
        showLoading()

        when (val result = isHyperLocalActiveUserUseCase.isHyperLocalActiveUser()) {
            is ApiResult.Failure -> {
                hideLoading()
                _isHyperLocalActiveUser.value = false
            }

            is ApiResult.Success -> {
                hideLoading()
                _isHyperLocalActiveUser.value = result.data ?: false
            }
        }
    }

    /**
     * For example, if selectedBrands is {"b1","b9"} and allBrands holds only b1 named "Acme", the
     * result is ["Acme"].
     */
    private fun selectedBrandNames(): List<String> =
        selectedBrands.mapNotNull { id -> allBrands.find { it.id == id }?.name }

    private fun selectedCategoryNames(): List<String> =
        selectedCategories.mapNotNull { id -> allCategories.find { it.id == id }?.name }

    fun toggleCategory(index: Int, category: FilterAndSortState): FilterAndSortState {
        _filterList.getOrNull(index)?.let {
            it.isSelected = mutableStateOf(!category.isSelected.value)
        }
        if (category.isSelected.value)
            selectedCategories.add(category.id)
        else
            selectedCategories.remove(category.id)

        getProductListUseCase.updateCategoryFilters(selectedCategories)
        refreshProductList()
        return category
    }

    /**
     * These parameters shadow the fields of the same names, but the name helpers still read the
     * fields. Categories are not passed on here; the categories argument only decides whether
     * analytics fires.
     */
    fun applyFilters(
        selectedCategories: Set<String>,
        selectedBrands: Set<String>,
        selectedHyperLocalStatus: Set<String>
    ) {
        // Any applied filter clears the search keyword, both in the use case and in the visible
        // query.
        getProductListUseCase.updateSearchKeyword("")
        _searchQuery.value = ""
        getProductListUseCase.updateBrandFilters(selectedBrands)
        getProductListUseCase.updateHyperLocalStatus(selectedHyperLocalStatus)
        if (selectedBrands.isNotEmpty() || selectedCategories.isNotEmpty())
            analytics.onFiltersApplied(
                selectedCategoryNames(),
                selectedBrandNames()
            )

        // The Filter chip at index 0 shows as selected whenever a brand set or a hyper-local
        // status set is non-empty.
        if (selectedBrands.isEmpty() && selectedHyperLocalStatus.isEmpty())
            _filterList.firstOrNull()?.let {
                it.isSelected = mutableStateOf(false)
            }
        else
            _filterList.firstOrNull()?.let {
                it.isSelected = mutableStateOf(true)
            }

        refreshProductList()
    }

    fun setProductId(productId: Int) {
        getProductListUseCase.setProductId(productId)
    }

    fun updateHyperLocalProductPrice(product: CatalogProductViewData, enteredPrice: String) {
        viewModelScope.launch {
            if (enteredPrice.isEmpty()) {
                _hyperLocalProductUpdateStatus.emit(CatalogUpdateStatus.Price.EnteredEmptyPrice)
                return@launch
            }
            val parsedPrice = enteredPrice.toDoubleOrNull()
            if (parsedPrice == null) {
                _hyperLocalProductUpdateStatus.emit(CatalogUpdateStatus.Price.Failure)
                return@launch
            }
            val updatedProduct = product.copy(currentPrice = parsedPrice)
            _hyperLocalProductUpdateStatus.emit(CatalogUpdateStatus.Price.InProgress)
            val result =
                updateProductPriceUseCase(updatedProduct.id, updatedProduct.currentPrice, orderId ?: 0L)
            when (mapper.toUiState(result)) {
                is UiState.Failure<*> -> {
                    _hyperLocalProductUpdateStatus.emit(CatalogUpdateStatus.Price.Failure)
                }

                is UiState.Success<*> -> {
                    // The overlay is added before the Success event, so the list already shows the
                    // new price when collectors react.
                    modifiedProducts.value =
                        modifiedProducts.value + (updatedProduct.id to updatedProduct)
                    _hyperLocalProductUpdateStatus.emit(
                        CatalogUpdateStatus.Price.Success(updatedProduct)
                    )
                    analytics.onPriceEdited(product, updatedProduct)
                    // Switching to MOST_RECENT also clears the brand filter and the keyword, and
                    // then refreshes the list.
                    applySortType(ProductSortType.MOST_RECENT)
                }

                else -> Unit
            }
        }
    }

    /**
     * product must already carry the desired stock state; that same value is sent and stored.
     */
    fun updateHyperLocalProductStock(product: CatalogProductViewData) {
        viewModelScope.launch {
            val result = updateProductStockUseCase(product.id, product.isInStock)
            val uiState = mapper.toUiState(result)
            when (uiState) {
                is UiState.Failure<*> -> {
                    _hyperLocalProductUpdateStatus.emit(
                        if (product.isInStock) CatalogUpdateStatus.Stock.BackInOnline.Failure
                        else CatalogUpdateStatus.Stock.OutOfOnline.Failure
                    )
                }

                is UiState.Success<*> -> {
                    modifiedProducts.value = modifiedProducts.value + (product.id to product)
                    _hyperLocalProductUpdateStatus.emit(
                        if (product.isInStock) CatalogUpdateStatus.Stock.BackInOnline.Success(product)
                        else CatalogUpdateStatus.Stock.OutOfOnline.Success(product)
                    )
                    trackStockAnalytics(product)
                    // The new stock value already appears through modifiedProducts, so the sort
                    // change skips the refresh.
                    applySortType(ProductSortType.MOST_RECENT, shouldFetchFilteredList = false)
                }

                else -> Unit
            }
        }
    }

    /**
     * Stages the product locally without any server call. The copy keeps the same price.
     */
    fun stageProductModification(product: CatalogProductViewData) {
        modifiedProducts.value = modifiedProducts.value + (product.id to product.copy(
            currentPrice = product.currentPrice
        ))
    }

    fun applySortType(newSortType: ProductSortType, shouldFetchFilteredList: Boolean = true) {
        _sortType.value = newSortType
        // Index 1 is the Sort chip. It is marked selected and relabelled with the new sort's text.
        _filterList.getOrNull(1)?.let {
            it.isSelected = mutableStateOf(true)
        }
        _filterList.getOrNull(1)?.let {
            it.name = mutableStateOf(NameValue.IntValue(newSortType.textResId))
        }
        // MOST_RECENT resets the brand filter and the keyword. Category and hyper-local filters
        // are left as they are.
        if (newSortType == ProductSortType.MOST_RECENT) {
            getProductListUseCase.updateBrandFilters(emptySet())
            getProductListUseCase.updateSearchKeyword("")
            _searchQuery.value = ""
        }
        getProductListUseCase.updateSortType(newSortType)
        analytics.onSortTypeChanged(newSortType)
        if (shouldFetchFilteredList)
            refreshProductList()
    }

    /**
     * A null keyword is ignored. saleTransactionRepository clears its filters and sort type, then
     * the keyword goes to the catalog list's use case.
     */
    fun searchProducts(keyword: String?) {
        // An empty string is not null, so it still clears the filters and the sort type and
        // searches with "".
        if (keyword != null) {
            saleTransactionRepository.clearFilters()
            _sortType.value = null
            saleTransactionRepository.setProductSortType(null)
            _searchQuery.value = keyword
            getProductListUseCase.updateSearchKeyword(keyword)
            refreshProductList()
        }
    }

    /**
     * Leaves the filters and sort type untouched, unlike searchProducts.
     */
    fun clearSuggestion() {
        _searchQuery.value = ""
        getProductListUseCase.updateSearchKeyword("")
        refreshProductList()
    }

    /**
     * Every call pushes the query and triggers a refresh, so each keystroke reloads the list.
     */
    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
        getProductListUseCase.updateSearchKeyword(query)
        refreshProductList()
    }

    /**
     * Local brand and category selections, the query, the keyword, the brand and category filters
     * and the category chips are reset here; no refresh is emitted.
     */
    fun clearAllFilters() {
        selectedBrands.clear()
        selectedCategories.clear()
        _searchQuery.value = ""
        getProductListUseCase.updateSearchKeyword("")
        getProductListUseCase.updateBrandFilters(emptySet())
        getProductListUseCase.updateCategoryFilters(selectedCategories)
        // drop(2) skips the Filter and Sort chips, so their selected state and the sort type are
        // left unchanged.
        _filterList.drop(2).forEach {
            it.isSelected = mutableStateOf(false)
        }
    }
}
