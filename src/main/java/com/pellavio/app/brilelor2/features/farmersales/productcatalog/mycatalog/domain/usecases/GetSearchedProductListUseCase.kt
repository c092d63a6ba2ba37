/*
 * Fetches a page of searched products and the search result count, passing each request unchanged
 * to the product catalog repository.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseCountEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import result.ApiResult
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository

class GetSearchedProductListUseCase(private val repository: IProductCatalogRepository) {

    /**
     * A null searchKeyword or brandFilters is passed through as null. Brand filters arrive as a
     * single String rather than a set, so several brands must already be combined into that String
     * before this call.
     */
    suspend fun getSearchedProducts(
        pageNumber: Int,
        pageSize: Int,
        searchKeyword: String?,
        brandFilters: String?
    ): ApiResult<BasePagingDataEntity<SearchedProductItemEntity>> {
        return repository.getSearchedProductList(
            pageNumber,
            pageSize,
            searchKeyword,
            brandFilters
        )
    }

    suspend fun getSearchedProductsCount(): ApiResult<ResponseCountEntity> {
        return repository.getSearchedProductsCount()
    }
}
