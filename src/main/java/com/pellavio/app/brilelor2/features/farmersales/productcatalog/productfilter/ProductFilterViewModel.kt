/*
 * Holds the selection state behind a product catalog filter screen with brand, category and
 * hyper-local tabs, and sends the final choice back as a one-shot event. Selections start from a
 * ProductFilterData passed in through SavedStateHandle and live in three ID sets, separate from
 * the displayed state. refreshFilters either re-maps data already fetched or loads brands and
 * categories through the use case, and in both cases the mapper marks the items whose IDs are in
 * the sets. toggleFilter keeps the displayed list and the sets in step, and submitFilters copies
 * the sets into a Filters event on event.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetBrandsAndCategoriesUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductBrandViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductCategoryViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductOnlineViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogFilterState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogFiltersState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductBrandState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductCategoryState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductHyperLocalState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.ProductFilerType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductFilterViewModel(
    private val getBrandsAndCategoriesUseCase: GetBrandsAndCategoriesUseCase,
    private val mapper: ProductCatalogViewMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Filled only by a successful load, and refreshFilters treats an empty list as not loaded yet.
     */
    private var allBrands: List<ProductBrandViewData> = emptyList()
    private var allCategories: List<ProductCategoryViewData> = emptyList()
    /**
     * Starts as the fixed ProductOnlineViewData.list and is never fetched, so the hyper-local tab
     * can be mapped as soon as a load or re-map runs.
     */
    private var allhyperLocalStatus: List<ProductOnlineViewData> =
        ProductOnlineViewData.list

    /**
     * Selected brand IDs. Together with the next two sets, these are the source of truth for what
     * gets submitted, and the mapper rebuilds the display from them.
     */
    private val selectedBrands: MutableSet<String> = mutableSetOf()
    private val selectedCategories: MutableSet<String> = mutableSetOf()
    private val selectedHyperLocalStatus: MutableSet<String> = mutableSetOf()
    private var isDCCatalog: Boolean
    private var showCategoryFilter: Boolean


    private val _hyperLocalFiltersState: MutableStateFlow<CatalogFiltersState>
    val hyperLocalFiltersState: StateFlow<CatalogFiltersState>

    private val _event: MutableSharedFlow<ProductFilterEvent>
    val event: SharedFlow<ProductFilterEvent>

    init {
        // If nothing was saved under this key, both selections start empty and the other flags
        // take whatever defaults ProductFilterData gives them.
        val selectedBrandsAndCategories =
            savedStateHandle.get<ProductFilterData>("selectedBrandsAndCategories")
                ?: ProductFilterData(
                    emptySet(),
                    emptySet()
                )

        isDCCatalog = selectedBrandsAndCategories.isDcCatalog
        showCategoryFilter = selectedBrandsAndCategories.showCategoryFilter
        // The selection sets are declared above this block, so they already exist when this runs,
        // even though the state flow below is not yet assigned.
        restoreSelections(selectedBrandsAndCategories)

        val initialState = CatalogFiltersState(
            filterType = if (showCategoryFilter) ProductFilerType.Category else ProductFilerType.Brand,
            showCategoryFilter = showCategoryFilter
        )

        _hyperLocalFiltersState = MutableStateFlow<CatalogFiltersState>(initialState)
        // Eagerly started in viewModelScope, so this mirrors every value of the mutable flow from
        // creation onward.
        hyperLocalFiltersState = _hyperLocalFiltersState.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _hyperLocalFiltersState.value
        )

        // Created without replay or buffer, so an event emitted while nobody collects is not kept.
        _event = MutableSharedFlow()
        event = _event
    }

    private fun loadFromServer() {
        viewModelScope.launch {
            _hyperLocalFiltersState.update {
                // isDCCatalogFilter is copied into the state only here, and submitFilters reads it
                // back from the state rather than from isDCCatalog.
                it.copy(isLoading = true, isLoadingError = false, isDCCatalogFilter = isDCCatalog)
            }
            when (val result = getBrandsAndCategoriesUseCase()) {
                is ApiResult.Failure -> {
                    _hyperLocalFiltersState.update { it.copy(isLoading = false, isLoadingError = true) }
                }

                is ApiResult.Success -> {
                    val viewData = mapper.toCatalogFiltersViewData(result.data)
                    allBrands = viewData.brands
                    allCategories = viewData.categories

                    // Always apply saved selections and show what was selected
                    applyFilters(
                        categories = selectedCategories,
                        brands = selectedBrands,
                        hyperLocalStatus = selectedHyperLocalStatus
                    )
                }
            }
        }
    }

    private fun toggleBrandSelection(position: Int) {
        // position must index the brands list of the current state, and the cast assumes each
        // entry there is a brand state.
        val brand = _hyperLocalFiltersState.value.brands[position] as CatalogProductBrandState
        val isSelected = !brand.isSelected
        // The copy is written into the existing list at that index. The state object itself is not
        // replaced through update.
        _hyperLocalFiltersState.value.brands[position] = brand.copy(isSelected = isSelected)
        // Keeps the ID set in step with the visual flag, so a later re-map or submit sees the same
        // selection.
        if (isSelected) selectedBrands.add(brand.id) else selectedBrands.remove(brand.id)
    }

    private fun toggleCategorySelection(position: Int) {
        val category = _hyperLocalFiltersState.value.categories[position] as CatalogProductCategoryState
        val isSelected = !category.isSelected
        _hyperLocalFiltersState.value.categories[position] = category.copy(isSelected = isSelected)
        if (isSelected) selectedCategories.add(category.id) else selectedCategories.remove(category.id)
    }

    private fun toggleHyperLocalSelection(position: Int) {
        val hyperLocal = _hyperLocalFiltersState.value.hyperLocal[position] as CatalogProductHyperLocalState
        val isSelected = !hyperLocal.isSelected
        _hyperLocalFiltersState.value.hyperLocal[position] = hyperLocal.copy(isSelected = isSelected)
        if (isSelected) selectedHyperLocalStatus.add(hyperLocal.id) else selectedHyperLocalStatus.remove(
            hyperLocal.id
        )
    }

    private fun applyFilters(
        categories: Set<String>,
        brands: Set<String>,
        hyperLocalStatus: Set<String>
    ) {
        // Each list is rebuilt from the full data and the given ID sets. For example, brands A and
        // B with the set {B} gives two brand states with only B marked.
        _hyperLocalFiltersState.update {
            it.copy(
                isLoading = false,
                isLoadingError = false,
                categories = mapper.toCatalogProductCategoryStates(allCategories, categories),
                brands = mapper.toCatalogProductBrandStates(allBrands, brands),
                hyperLocal =
                    mapper.toCatalogProductHyperLocalStates(allhyperLocalStatus, hyperLocalStatus)
            )
        }
    }

    // Restore previously selected brands & categories from saved state
    fun restoreSelections(savedBrands: ProductFilterData) {
        // Clears the sets before adding, so the result is exactly the saved data and never a merge
        // with earlier choices.
        selectedBrands.clear()
        selectedCategories.clear()
        selectedHyperLocalStatus.clear()
        selectedBrands.addAll(savedBrands.selectedBrands)
        selectedCategories.addAll(savedBrands.selectedCatagories)
        selectedHyperLocalStatus.addAll(savedBrands.selectedHyperLocalStatus)
    }

    fun clearFilters() {
        // Only the sets are emptied, so the displayed lists keep their marks until the next
        // applyFilters. The emitted event carries empty selections.
        selectedCategories.clear()
        selectedBrands.clear()
        selectedHyperLocalStatus.clear()
        submitFilters()
    }

    fun refreshFilters() {
        // Both lists must be non-empty to skip the network. For example, brands loaded but no
        // categories returned still triggers a new load.
        if (allBrands.isNotEmpty() && allCategories.isNotEmpty()) {
            // If data exists → just re-map with current selections
            applyFilters(
                categories = selectedCategories,
                brands = selectedBrands,
                hyperLocalStatus = selectedHyperLocalStatus
            )
        } else {
            // If data missing → fetch from server
            loadFromServer()
        }
    }

    fun selectBrandFilter() {
        _hyperLocalFiltersState.update { it.copy(filterType = ProductFilerType.Brand) }
    }

    fun selectCategoryFilter() {
        _hyperLocalFiltersState.update { it.copy(filterType = ProductFilerType.Category) }
    }

    fun toggleFilter(position: Int, filter: CatalogFilterState) {
        // Dispatches on the runtime type of the tapped item, so position is applied to the list of
        // that type.
        when (filter) {
            is CatalogProductBrandState -> toggleBrandSelection(position)
            is CatalogProductCategoryState -> toggleCategorySelection(position)
            is CatalogProductHyperLocalState -> toggleHyperLocalSelection(position)
        }
    }

    fun selectHyperLocalFilter() {
        _hyperLocalFiltersState.update { it.copy(filterType = ProductFilerType.HyperLocal) }
    }

    fun submitFilters() {
        // Submit selection changes
        viewModelScope.launch {
            // toSet copies each set, so toggles made after this point do not change the emitted
            // data. The arguments follow the order categories, brands, hyper-local.
            val productFilterData = ProductFilterData(
                selectedCategories.toSet(),
                selectedBrands.toSet(),
                selectedHyperLocalStatus.toSet(),
                hyperLocalFiltersState.value.isDCCatalogFilter,
                showCategoryFilter
            )
            _event.emit(ProductFilterEvent.Filters(productFilterData))
        }
    }

    /**
     * Filters is the only event. It carries the complete selection and the two flags the screen
     * was opened with.
     */
    sealed interface ProductFilterEvent {
        data class Filters(val productFilterData: ProductFilterData) : ProductFilterEvent
    }

}
