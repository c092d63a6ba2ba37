package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import result.ApiResult as ApiResult2
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository

class GetSearchedProductListUseCase(private val repository: IProductCatalogRepository) {

    /**
     * Arguments reach the repository in the same order. A null keyword or null brand filters are
     * forwarded as null, not replaced with defaults.
     */
    suspend fun getSearchedProducts(
        pageNumber: Int,
        pageSize: Int,
        searchKeyword: String?,
        brandFilters: String?
    ): ApiResult2 {
        return repository.getSearchedProductList(
            pageNumber,
            pageSize,
            searchKeyword,
            brandFilters
        )
    }

    suspend fun getSearchedProductsCount(): ApiResult2 {
        return repository.getSearchedProductsCount()
    }
}
