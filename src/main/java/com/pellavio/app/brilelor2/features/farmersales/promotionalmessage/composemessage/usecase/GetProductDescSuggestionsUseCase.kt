/*
 * Fetches product description suggestions for a product name through the network manager and
 * normalises the outcome for callers. Failures keep their response code but get a display-ready
 * errorMsg, and formattedErrorMessage and errorBody are cleared. A success without data is turned
 * into a failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter

public class GetProductDescSuggestionsUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    /**
     * Only a null payload is treated as missing, so an empty list still returns Success.
     */
    public suspend fun getProductDescSuggestions(productName: String): ApiResult<List<ProductDescSuggestionEntity>> {
        val result = networkManager.getResult { apiClient.storage.getProductDescriptionSuggestions(productName) }

        return when (result) {
            is ApiResult.Failure -> {
                val formattedError = ErrorMessageFormatter.formatError(result.errorMsg, result.errorBody)

                if (formattedError != null) {
                    // Once the formatter has read errorBody, the body is dropped from the returned
                    // failure.
                    ApiResult.Failure(responseCode = result.responseCode, formattedErrorMessage = null, errorBody = null, errorMsg = formattedError)
                } else {
                    // When the formatter yields nothing, the message comes from the app
                    // singleton's generic string.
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
                    // A success that carries no data is reported as a failure with an empty
                    // message, not the generic one.
                    ApiResult.Failure(responseCode = result.responseCode, formattedErrorMessage = null, errorMsg = "")
                }
            }
        }
    }
}
