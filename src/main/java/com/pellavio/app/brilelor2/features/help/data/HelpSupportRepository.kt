/*
 * Fetches help-screen data through the network manager and maps the API result to a UiState for
 * callers. A failure keeps its response code and formatted message.
 */
package com.pellavio.app.brilelor2.features.help.data

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import app.tracking.ComponentProvider

class HelpSupportRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun getHelpSupportData(): UiState<HelpSupportData> {
        return when (val result = networkManager.getResult { apiClient.notificationManager.getHelpSupport() }) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage,
            )

            is ApiResult.Success -> {
                // A success whose payload or its inner data is null becomes a Failure with the
                // same code and an empty message.
                val data = result.data?.data
                if (data != null) UiState.Success(data)
                else UiState.Failure(result.responseCode, "")
            }
        }
    }
}
