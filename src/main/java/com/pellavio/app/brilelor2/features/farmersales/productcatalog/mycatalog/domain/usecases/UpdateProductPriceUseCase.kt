/*
 * Sends a new price for a product at a given dcId to the product catalog repository and returns
 * its ApiResult<Unit> unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository
import com.pellavio.app.brilelor2.model.ApiResult

class UpdateProductPriceUseCase(private val repository: IProductCatalogRepository) {
    /**
     * updatedPrice is not range-checked here.
     */
    suspend operator fun invoke(productId: Long, updatedPrice: Double, dcId: Long): ApiResult<Unit> {
        return repository.updateProductPrice(productId, updatedPrice, dcId)
    }
}
