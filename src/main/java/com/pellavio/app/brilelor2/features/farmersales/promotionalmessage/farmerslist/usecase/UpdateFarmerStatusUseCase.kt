/*
 * Sends a farmer's promotion-allowed update through apiClient.storage, and
 * networkManager.getResult turns the call into an ApiResult. The result is rebuilt as
 * ApiResult<String>. A failure keeps its response code and formatted message, and a success passes
 * its data on.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPromotionAllowedRequest
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider

class UpdateFarmerStatusUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun updateFarmerStatus(
        request: FarmerPromotionAllowedRequest
    ): ApiResult<String> {
        return when (val result = networkManager.getResult { apiClient.storage.updateFarmerPromotionAllowed(request) }) {
            is ApiResult.Failure -> {
                // Rebuilding the Failure gives it the ApiResult<String> type this method returns,
                // carrying over both the code and the message.
                ApiResult.Failure(
                    responseCode = result.responseCode,
                    formattedErrorMessage = result.formattedErrorMessage
                )
            }

            is ApiResult.Success -> {
                val responseMessage = result.data
                // A successful response without a body is reported as a failure
                responseMessage?.let {
                    ApiResult.Success(
                        data = it,
                    )
                } ?: ApiResult.Failure(
                    responseCode = result.responseCode,
                    formattedErrorMessage = ""
                )
            }
        }
    }
}
