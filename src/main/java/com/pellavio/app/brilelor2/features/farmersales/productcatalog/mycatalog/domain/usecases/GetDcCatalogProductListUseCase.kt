/*
 * Builds a paged stream of catalog products and forwards search, product, filter, sort and
 * hyper-local settings to the catalog repository. The paging flow loads each page through
 * repository.getProducts, while the update methods only pass values on. The use case keeps no
 * state of its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.map
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IMyCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.source.MyCatalogProductPagingSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import kotlinx.coroutines.flow.Flow

class GetDcCatalogProductListUseCase(private val repository: IMyCatalogRepository) {
    fun getSearchedProducts(searchKeyword: String): Flow<PagingData<CatalogProductViewData>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = {
                MyCatalogProductPagingSource { page ->
                    repository.getProducts(page)
                }
            }
        ).flow.map { pagingData -> pagingData.map { it as CatalogProductViewData } }
    }

    fun updateSearchKeyword(searchKeyword: String) {
        repository.updateSearchKeyword(searchKeyword)
    }

    fun setProductId(productId: Int) {
        repository.setProductId(productId)
    }

    fun updateBrandFilters(filters: Set<String>) {
        repository.updateBrandFilters(filters)
    }

    fun updateCategoryFilters(filters: Set<String>) {
        repository.updateCategoryFilters(filters)
    }

    fun updateSortType(sortType: ProductSortType) {
        repository.updateSortType(sortType)
    }

    fun updateHyperLocalStatus(filters: Set<String>) {
        repository.updateHyperLocalStatus(filters)
    }
}
