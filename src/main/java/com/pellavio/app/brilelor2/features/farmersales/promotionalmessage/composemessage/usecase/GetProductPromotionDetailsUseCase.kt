package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductPromotionDetails
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter

/**
 * Same failure handling as the suggestions use case, applied to one entity's promotion details.
 */
public class GetProductPromotionDetailsUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    public suspend fun getDetails(entityId: String): ApiResult<ProductPromotionDetails> {
        val result = networkManager.getResult { apiClient.storage.getProductPromotionDetails(entityId = entityId) }

        return when (result) {
            is ApiResult.Failure -> {
                // The formatter reads both the message and the body. If it returns null, the
                // app-level generic string is used, which needs Brilelor2's instance to be
                // available.
                val formattedError = ErrorMessageFormatter.formatError(result.errorMsg, result.errorBody)

                if (formattedError != null) {
                    // errorBody is set to null, so callers only see the formatted message and
                    // never the raw response.
                    ApiResult.Failure(responseCode = result.responseCode, formattedErrorMessage = null, errorBody = null, errorMsg = formattedError)
                } else {
                    ApiResult.Failure(
                        responseCode = result.responseCode,
                        formattedErrorMessage = null,
                        errorBody = null,
                        errorMsg = Brilelor2.getInstance().getString(AppStringResources.something_went_wrong),
                    )
                }
            }
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    // A null payload on success becomes a Failure with an empty errorMsg, so
                    // callers must not rely on a message being set here.
                    ApiResult.Failure(responseCode = result.responseCode, formattedErrorMessage = null, errorMsg = "")
                }
            }
        }
    }
}
