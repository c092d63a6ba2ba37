/*
 * Asks the storage component whether isHyperlocalDc holds, running the call through
 * NetworkManager.getResult. It narrows the result so callers only get a Success with a non-null
 * Boolean.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider

class IsHyperLocalActiveUserUseCase(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager
) {

    suspend fun isHyperLocalActiveUser(): ApiResult<Boolean> {
        val isHLUserResult = networkManager.getResult {
            apiClientGateway.getStorage().isHyperlocalDc()
        }

        return when(isHLUserResult) {
            is ApiResult.Failure -> ApiResult.Failure(errorMsg = isHLUserResult.errorMsg, responseCode = isHLUserResult.responseCode, formattedErrorMessage = isHLUserResult.formattedErrorMessage)
            is ApiResult.Success -> {
                // Null data on a Success is reported as a Failure with the same response code and
                // no formatted message. A Failure from the call is copied field by field.
                isHLUserResult.data?.let {
                    ApiResult.Success(data =  it)
                } ?: ApiResult.Failure(errorMsg = "", responseCode = isHLUserResult.responseCode, formattedErrorMessage = null)
            }
        }
    }
}
