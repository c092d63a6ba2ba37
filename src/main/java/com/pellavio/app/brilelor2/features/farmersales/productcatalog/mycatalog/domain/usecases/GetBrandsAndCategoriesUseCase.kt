/*
 * Fetches the brand and category filter data for the catalog by handing the request straight to
 * the product catalog repository, with no extra handling.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.CatalogFiltersEntity
import com.pellavio.app.brilelor2.model.ApiResult

class GetBrandsAndCategoriesUseCase(private val repository: IProductCatalogRepository) {
    /**
     * Callable as useCase(); the repository's ApiResult is returned as is.
     */
    suspend operator fun invoke(): ApiResult<CatalogFiltersEntity> {
        return repository.getBrandsAndCategories()
    }
}
