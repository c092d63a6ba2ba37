/*
 * Loads brands from the catalog source and turns them into domain brand entities. A failure is
 * passed on as a new Failure with the same response code and formatted message. A success is
 * handed to the mapper.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.model.ApiResult

class GetBrandListUseCase(
    private val dataSource: CatalogBrandsAndCategoriesSource,
    private val mapper: ProductCatalogMapper,
) {
    suspend fun getBrandList(): ApiResult<List<ProductBrandEntity>> {
        val result = dataSource.getBrands()
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(
                result.responseCode, result.formattedErrorMessage, )
            is ApiResult.Success -> {
               // The mapper receives the response's categories field, or null when the success
               // carries no data.
               val brands =mapper.getBrands(result.data?.categories)
                ApiResult.Success(brands)
            }
        }
    }
}
