/*
 * Fetches the units-of-measure list through the network manager's result wrapper and returns it as
 * an ApiResult, passing failures through with their code and message.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.data.model.UnitList
import com.pellavio.app.brilelor2.model.ApiResult

class GetUnitListUseCase(
    val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getUnits(): ApiResult<UnitList> {
        return when (val response = networkManager.getResult { apiClient.getStorage().getUnitsOfMeasure() }) {
            is ApiResult.Failure -> {
                ApiResult.Failure(response.responseCode, response.errorMsg)
            }

            is ApiResult.Success -> {
                // A Success with null data becomes a Failure with the same response code and an
                // empty message, so a returned Success always holds a UnitList.
                response.data?.let { ApiResult.Success(it) }
                    ?: ApiResult.Failure(response.responseCode, "")
            }
        }
    }
}
