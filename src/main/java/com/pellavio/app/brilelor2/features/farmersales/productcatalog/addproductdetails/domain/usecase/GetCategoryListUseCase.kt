/*
 * Fetches product categories from the catalog source, optionally filtered by a list of search
 * strings, and maps the response's categories to category entities. Failures pass through with
 * their code and already formatted message.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.model.ApiResult

class GetCategoryListUseCase(
    private val dataSource: CatalogBrandsAndCategoriesSource,
    private val mapper: ProductCatalogMapper,
) {
    suspend fun getCategories(searchString: List<String>? = null): ApiResult<List<ProductCategoryEntity>> {
        val result = dataSource.getCategories(searchString)
        val response = when (result) {
            is ApiResult.Success -> {
                // A null data body passes null categories to the mapper, so the mapper's handling
                // of null decides the result.
                ApiResult.Success(mapper.getCategories(result.data?.categories))
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }
        return response
    }
}
