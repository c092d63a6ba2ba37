/*
 * Sends price and stock changes for one product variant through the same updateProductVariant
 * call, which differ only in which CatalogProductInventoryRequest fields are filled. Each public
 * method builds a suspend lambda, hands it to NetworkManager.getResult and copies the outcome into
 * a new ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CatalogProductInventoryRequest
import com.pellavio.app.brilelor2.model.ApiResult
import retrofit2.Response

class CatalogUpdateSource(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    /**
     * Returns the call as a suspend lambda instead of running it, so getResult decides when it
     * runs, and the API client is looked up through getStorage on each run rather than kept.
     */
    private fun getUpdateHyperLocalProductPriceApi(
        variantId: Long, newPrice: Double, orderId: Long
    ): suspend () -> Response<Unit> {
        return {
            val api = apiClient.getStorage()
            // The price is truncated to Int, so 99.99 is sent as 99. An orderId of 0 sends no
            // reason, while 42 sends the reason PRICE_MISMATCH 42.
            api.updateProductVariant(
                variantId,
                CatalogProductInventoryRequest(
                    newPrice = newPrice.toInt(),
                    reason = if (orderId == 0L) null else "PRICE_MISMATCH $orderId"
                )
            )
        }
    }

    private fun getUpdateHyperLocalStockApi(
        variantId: Long, isInStock: Boolean
    ): suspend () -> Response<Unit> {
        return {
            val api = apiClient.getStorage()
            // Only isInStock is named, so every other request field keeps its constructor default.
            api.updateProductVariant(variantId, CatalogProductInventoryRequest(isInStock = isInStock))
        }
    }

    /**
     * The when rebuilds each branch, keeping the failure's code and formatted message.
     */
    suspend fun updateHyperLocalProductPrice(
        variantId: Long,
        newPrice: Double,
        orderId: Long
    ): ApiResult<Unit> =
        when (val result = networkManager.getResult(
            getUpdateHyperLocalProductPriceApi(
                variantId = variantId,
                newPrice = newPrice,
                orderId = orderId
            )
        )) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> ApiResult.Success(result.data)
        }

    /**
     * Uses the same result handling as the price update, so both calls report a failure with the
     * same code and formatted message fields.
     */
    suspend fun updateHyperLocalProductStock(
        variantId: Long,
        isInStock: Boolean
    ): ApiResult<Unit> =
        when (val result = networkManager.getResult(
            getUpdateHyperLocalStockApi(
                variantId = variantId,
                isInStock = isInStock
            )
        )) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> ApiResult.Success(result.data)
        }
}
