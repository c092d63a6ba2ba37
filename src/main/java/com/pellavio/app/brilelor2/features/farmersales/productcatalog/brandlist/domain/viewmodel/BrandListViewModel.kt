/*
 * Holds the UI state for choosing a brand: it loads the brand list once on creation, keeps that
 * full list in memory, and publishes filtered views of it as the search query changes. Loading
 * goes through the use case, and a Failure or missing data becomes an error message in the state.
 * Search, brand-name edits and brand checks each copy the current state with one or more fields
 * changed.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase.GetBrandListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.state.BrandListUIState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrandListViewModel( private val useCase: GetBrandListUseCase,)
    : ViewModel() {


    private val _uiState = MutableStateFlow(BrandListUIState())
    val uiState: StateFlow<BrandListUIState> = _uiState.asStateFlow()

    /**
     * Full list from successful loads. Searching always filters this list, not the filtered list
     * in the state, so widening a query brings entries back. Each success appends to it.
     */
    private val originalBrandList = ArrayList<ProductBrandEntity>()

    private fun getFilteredList(query: String): List<ProductBrandEntity> {
        // An empty query returns every brand; otherwise names are matched by case-insensitive
        // substring, so "agr" keeps "AgroMax".
        return if (query.isNotEmpty()) {
            originalBrandList
                .filter { brand -> brand.name.contains(query, ignoreCase = true) }
        } else {
            originalBrandList
        }
    }

    init {
        getBrandList()
    }

     fun getBrandList(): Job = viewModelScope.launch {
        // The loading flag is raised before the suspend call and cleared in every outcome below.
        _uiState.update {
            _uiState.value.copy(isLoading = true)
        }

        val result = useCase.getBrandList()
        when (result){
            is ApiResult.Failure -> {
                _uiState.update {
                    _uiState.value.copy(isLoading = false,
                        errorMessage = result.formattedErrorMessage.let{ message -> if(  message.isNullOrEmpty()){
                            UiText.Resource(AppStringResources.something_went_wrong) }
                        else{
                            UiText.PlainText(message)
                        }
                    })
                }
            }
            is ApiResult.Success -> {
                _uiState.update {
                    // A success without data is reported as the same generic error rather than as
                    // an empty list.
                    if (result.data != null) {
                        originalBrandList.addAll(result.data)
                        _uiState.value.copy(isLoading = false, brandList = originalBrandList)
                    }else{
                        _uiState.value.copy(isLoading = false, errorMessage = UiText.Resource(
                            AppStringResources.something_went_wrong))
                    }

                }
            }
        }



    }

    fun onBrandNameChanged(name: String) {
        _uiState.update { uiState.value.copy(otherBrandName = name) }
    }

    fun onCheckBrand(brand: ProductBrandEntity) {
        _uiState.update { uiState.value.copy(checkedBrand = brand) }
    }

    fun onSearchTextChanged(query: String) {
        getFilteredList(query).let { filteredList ->
            if (filteredList.isEmpty()) {
                // No matching brand: the query is taken as the brand name
                _uiState.update {
                    uiState.value.copy(
                        otherBrandName = query,
                        brandList = filteredList,
                        searchQueryText = query,
                        checkedBrand = BrandListUIState.emptyBrandEntity
                    )
                }
            } else {
                // A match clears any name carried over from an earlier unmatched query; both
                // branches reset the checked brand to the empty entity.
                _uiState.update {
                    uiState.value.copy(
                        otherBrandName = "",
                        brandList = filteredList,
                        searchQueryText = query,
                        checkedBrand = BrandListUIState.emptyBrandEntity
                    )
                }
            }

        }
    }

}
