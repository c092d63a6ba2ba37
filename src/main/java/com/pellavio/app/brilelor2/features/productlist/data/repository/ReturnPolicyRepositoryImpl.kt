/*
 * Fetches the return-policy terms URL through the network manager and maps the API result into a
 * UI state; a successful response with no body also becomes a failure.
 */
package com.pellavio.app.brilelor2.features.productlist.data.repository

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.productlist.domain.repository.ReturnPolicyRepository
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.TnCResponse
import com.pellavio.app.brilelor2.model.UiState

class ReturnPolicyRepositoryImpl(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) : ReturnPolicyRepository {

    override suspend fun getTncUrl(): UiState<String> {
        // The call is handed over as a lambda, and its outcome comes back as an ApiResult that the
        // two branches below cover.
        return when (val response = networkManager.getResult {
            apiClient.getNotificationManager().getTnc()
        }) {
            is ApiResult.Failure -> UiState.Failure(response.responseCode, response.formattedErrorMessage)
            is ApiResult.Success -> {
                val data: TnCResponse? = response.data
                if (data != null) {
                    UiState.Success(data.data.returnTncUrl)
                } else {
                    UiState.Failure(response.responseCode, "")
                }
            }
        }
    }
}
