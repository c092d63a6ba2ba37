/*
 * Fetches all farmers of the DC, passing an optional tag, through NetworkManager.getResult, and
 * reshapes the outcome into an ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult

class GetFarmerListUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun getFarmersOfDC(tag: String? = null) =
        when (val result = networkManager.getResult { apiClient.storage.getAllFarmersOfDC(tag) }) {
            is ApiResult.Failure -> {
                // Only the response code and formatted message are passed on.
                ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }

            is ApiResult.Success -> {
                // A success with null data becomes a failure with the same code and an empty
                // message. Callers holding a Success can therefore count on non-null data.
                if (result.data != null) {
                    ApiResult.Success(result.data)
                } else {
                    ApiResult.Failure(
                        responseCode = result.responseCode, formattedErrorMessage = "",
                    )
                }
            }
        }
}
