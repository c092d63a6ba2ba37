/*
 * Asks the storage component whether a named beta feature is enabled, running the call through
 * NetworkManager.getResult. It then reshapes the result so that a Success always carries a
 * non-null Boolean.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider

class IsFeatureAvailableUseCase(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun isFeatureAvailable(feature: String?): ApiResult<Boolean> {
        val isFeatureAvailableApiResult =  networkManager.getResult {
            apiClientGateway.getStorage().isBetaFeatureEnabled(feature)
        }

        // A Success with null data becomes a Failure that keeps its response code. For example,
        // code 200 with null data gives Failure(responseCode = 200), so callers never see a null
        // flag.
        return when(isFeatureAvailableApiResult) {
            is ApiResult.Failure -> ApiResult.Failure(errorMsg = isFeatureAvailableApiResult.errorMsg, responseCode = isFeatureAvailableApiResult.responseCode, formattedErrorMessage = isFeatureAvailableApiResult.formattedErrorMessage)
            is ApiResult.Success -> {
                isFeatureAvailableApiResult.data?.let {
                    ApiResult.Success(data = it)
                } ?: ApiResult.Failure(errorMsg = "", responseCode = isFeatureAvailableApiResult.responseCode, formattedErrorMessage = null)
            }
        }
    }
}
