package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.PagingData
import androidx.paging.map

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProduct
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogFiltersViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductBrandViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductCategoryViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.ProductOnlineViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.SearchedProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductBrandState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductCategoryState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.CatalogProductHyperLocalState
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Converts catalog entities, paged products and API results into the view data and UI states the
 * screens read; the class has no fields, so every method depends only on its arguments.
 */
class ProductCatalogViewMapper {

    /**
     * Null image, name, date and time fields become empty strings, so this view data never carries
     * null for them; the two id fields are copied as they are.
     */
    private fun toSearchedProductView(entity: SearchedProductItemEntity) =
        SearchedProductViewData(
            imageUrl = entity.imageUrl ?: "",
            ibProductId = entity.ibProductId,
            productName = entity.productName ?: "",
            searchDate = entity.searchDate ?: "",
            searchTime = entity.searchTime ?: "",
            productId = entity.productId
        )

    /**
     * Mapping is lazy: the outer map handles each PagingData the flow emits, and the inner Paging
     * map wraps each product as it is loaded, not the whole list at once. Every emission builds
     * fresh wrappers with the second argument set to false.
     */
    fun toBrilelorCatalogProductView(flow: Flow<PagingData<BrilelorCatalogProduct>>) =
        flow.map { pagingData ->
            pagingData.map { product ->
                BrilelorCatalogProductView(
                    brilelorCatalogProduct = product,
                    false
                )
            }
        }

    /**
     * Keeps order and size: an empty input gives an empty list, and each entity maps to exactly
     * one item through toSearchedProductView.
     */
    fun toSearchedProductViewList(inputList: List<SearchedProductItemEntity>) =
        inputList.map { toSearchedProductView(it) }

    /**
     * orEmpty turns a null entity or a null category or brand list into an empty list, so a result
     * is always built; for example, null in gives filters with zero categories and zero brands.
     */
    fun toCatalogFiltersViewData(entity: CatalogFiltersEntity?) =
        CatalogFiltersViewData(
            categories = entity?.categoryEntities.orEmpty().map {
                ProductCategoryViewData(
                    id = it.id,
                    name = it.name
                )
            },
            brands = entity?.brandEntities.orEmpty().map {
                ProductBrandViewData(
                    id = it.id,
                    name = it.name
                )
            }
        )

    /**
     * Builds a Compose snapshot list, so UI that reads it recomposes when entries change. Input
     * order is kept, and an entry is selected only if its id is in brandFilters. For example,
     * brands a and b with filters {b} give a unselected and b selected. Filter ids that match no
     * brand are ignored, and duplicate brands give duplicate entries.
     */
    fun toCatalogProductBrandStates(
        brandEntities: List<ProductBrandViewData>,
        brandFilters: Set<String>
    ): SnapshotStateList<CatalogProductBrandState> {
        val brandState = mutableStateListOf<CatalogProductBrandState>()
        brandEntities.forEach {
            brandState.add(
                CatalogProductBrandState(
                    id = it.id,
                    name = it.name,
                    isSelected = brandFilters.contains(it.id)
                )
            )
        }
        return brandState
    }

    /**
     * Applies the same rule as the brand states to categories, with selection taken from
     * categoryFilters.
     */
    fun toCatalogProductCategoryStates(
        categoryEntities: List<ProductCategoryViewData>,
        categoryFilters: Set<String>
    ): SnapshotStateList<CatalogProductCategoryState> {
        val categoryState = mutableStateListOf<CatalogProductCategoryState>()
        categoryEntities.forEach {
            categoryState.add(
                CatalogProductCategoryState(
                    id = it.id,
                    name = it.name,
                    isSelected = categoryFilters.contains(it.id)
                )
            )
        }
        return categoryState
    }

    /**
     * Applies the same selection rule to onlineEntities, with selection taken from whether each id
     * appears in onlineFilters.
     */
    fun toCatalogProductHyperLocalStates(
        onlineEntities: List<ProductOnlineViewData>,
        onlineFilters: Set<String>
    ): SnapshotStateList<CatalogProductHyperLocalState> {
        val productHyperLocalState = mutableStateListOf<CatalogProductHyperLocalState>()
        onlineEntities.forEach {
            productHyperLocalState.add(
                CatalogProductHyperLocalState(
                    id = it.id,
                    name = it.name,
                    isSelected = onlineFilters.contains(it.id)
                )
            )
        }
        return productHyperLocalState
    }

    /**
     * The when has no else branch, so it must cover every ApiResult case, and a new case would
     * need its own branch here. Failure keeps the response code and the formatted message. Success
     * passes data through untyped, because the input is ApiResult<*>.
     */
    fun toUiState(result: ApiResult<*>) = when (result) {
        is ApiResult.Failure -> UiState.Failure(
            responseCode = result.responseCode,
            errorMessage = result.formattedErrorMessage
        )
        is ApiResult.Success -> UiState.Success(data = result.data)
    }
}
