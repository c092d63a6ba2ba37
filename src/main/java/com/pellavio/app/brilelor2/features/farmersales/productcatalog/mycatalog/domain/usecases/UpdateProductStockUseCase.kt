/*
 * Marks a product as in or out of stock by passing the flag to the product catalog repository,
 * returning its ApiResult<Unit> as received.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository
import com.pellavio.app.brilelor2.model.ApiResult

class UpdateProductStockUseCase(private val repository: IProductCatalogRepository) {
    suspend operator fun invoke(productId: Long, isInStock: Boolean): ApiResult<Unit> {
        return repository.updateProductStock(productId, isInStock)
    }
}
