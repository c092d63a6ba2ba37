/*
 * Fetches a page of searched products and the total searched-product count through the storage API
 * taken from the component provider. Each request runs inside the network manager's getResult
 * wrapper. The resulting ApiResult is then rebuilt: a failure keeps its response code and
 * formatted message, and a success carries the same data. Nothing is kept between calls except the
 * two injected dependencies.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCount
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.SearchedProductItem
import com.pellavio.app.brilelor2.model.ApiResult

class SearchedProductSource(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {

    /**
     * The page number, page size and both date bounds, which may be null, are passed to the
     * request unchanged.
     */
    suspend fun getSearchedProductListApi(
        pageNo: Int,
        pageSize: Int,
        dateStart: String?,
        dateEnd: String?,
    ): ApiResult<ResponseDCAuthPaging<List<SearchedProductItem>>> {
        // The request is handed to getResult as a lambda, and the when matches its outcome on both
        // Failure and Success.
        return when (val result = networkManager.getResult {
            apiClient.getStorage()
                .getSearchedProductList(pageNo, pageSize, dateStart, dateEnd)
        }) {
            is ApiResult.Failure -> {
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
        }
    }

    /**
     * Takes no filters, unlike the list call.
     */
    suspend fun getSearchedProductsCount(): ApiResult<ResponseCount> {
        return when (val result = networkManager.getResult {
            apiClient.getStorage()
                .getSearchedProductCount()
        }) {
            is ApiResult.Failure -> {
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
        }
    }
}
