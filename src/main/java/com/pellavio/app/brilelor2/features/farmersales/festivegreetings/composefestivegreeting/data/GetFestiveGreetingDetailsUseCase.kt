/*
 * Fetches festive greeting details by calling the storage API from ComponentProvider inside
 * NetworkManager.getResult. It then normalizes the result so that callers always get either a
 * Success with non-null data or a Failure with a message they can show.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model.FestiveGreetingDetails
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter

class GetFestiveGreetingDetailsUseCase(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    // Failures and empty bodies are mapped to a failure carrying a readable message.
    suspend fun getDetails(): ApiResult<FestiveGreetingDetails> {
        val response = networkManager.getResult {
            apiClientGateway.getStorage().getFestiveGreetingDetails()
        }

        return when (response) {
            is ApiResult.Failure -> {
                // The formatter builds a message from the raw error text and error body; when it
                // returns null, the app's generic error string is used instead.
                val errorText = ErrorMessageFormatter.format(response.errorMsg, response.errorBody)
                if (errorText != null) {
                    // The original response code is kept so callers can still tell which HTTP
                    // status caused the failure.
                    ApiResult.Failure(response.responseCode, null, errorMsg = errorText)
                } else {
                    val fallback = Brilelor2.getContext().getString(AppStringResources.something_went_wrong)
                    ApiResult.Failure(response.responseCode, null, errorMsg = fallback)
                }
            }

            is ApiResult.Success -> {
                val data = response.data
                // A Success with a null body is turned into a Failure, so any Success this method
                // returns holds non-null data.
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    val fallback = Brilelor2.getContext().getString(AppStringResources.something_went_wrong)

                    ApiResult.Failure(response.responseCode, null, errorMsg = fallback)
                }
            }
        }
    }
}
