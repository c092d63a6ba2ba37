/*
 * Fetches the app-version rules through NetworkManager.getResult and maps the ApiResult to a
 * UiState. A failure keeps its response code and formatted message, and a success unwraps the
 * nested data field.
 */
package com.pellavio.app.brilelor2.inappupdate

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.AppVersionData
import com.pellavio.app.brilelor2.model.UiState

class AppVersionsSource(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {

    suspend fun getAppVersion(): UiState<AppVersionData> {
        return when (val result = networkManager.getResult { apiClient.getNotificationManager().getAppVersion() }) {
            is ApiResult.Failure -> {
                UiState.Failure(result.responseCode, result.formattedErrorMessage)
            }

            is ApiResult.Success -> {
                val data = result.data
                // A success with a null body still becomes Success, with fixed version codes and
                // isAppUsable set to true.
                if (data != null) {
                    UiState.Success(data.data)
                } else {
                    UiState.Success(AppVersionData("998".toInt(), "998".toInt(), true))
                }
            }
        }
    }
}
