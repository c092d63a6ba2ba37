/*
 * Sends a festive greeting message request through the storage API, with the call wrapped by
 * NetworkManager.getResult, and returns the outcome as an ApiResult. Failures get a readable
 * message: the formatter's text when it yields one, otherwise a generic string resource. Successes
 * pass through with their data and response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data

import com.google.gson.JsonElement
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model.SendFestiveGreetingMessageRequest
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import errors.ErrorMessageFormatter

class SendFestiveGreetingSmsUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun sendSMS(request: SendFestiveGreetingMessageRequest): ApiResult<JsonElement> {
        val smsResponse =
            networkManager.getResult { apiClient.getStorage().sendFestiveGreetingMessage(request) }
        return when (smsResponse) {
            is ApiResult.Failure -> {
                // The formatter can return null, which selects the generic fallback below. In both
                // branches the new Failure passes null where the original error body was, keeping
                // only the response code and the message.
                val errMsg = ErrorMessageFormatter.format(smsResponse.errorMsg, smsResponse.errorBody)
                if (errMsg != null) {
                    ApiResult.Failure(smsResponse.responseCode, null, errorMsg = errMsg)
                } else {
                    ApiResult.Failure(
                        smsResponse.responseCode,
                        null,
                        errorMsg = Brilelor2.getInstance().getString(AppStringResources.something_went_wrong),
                    )
                }
            }

            is ApiResult.Success -> ApiResult.Success(smsResponse.data, smsResponse.responseCode)
        }
    }
}
