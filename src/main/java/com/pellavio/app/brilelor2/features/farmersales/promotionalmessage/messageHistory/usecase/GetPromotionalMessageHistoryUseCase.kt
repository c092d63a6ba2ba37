/*
 * Requests promotional message history for a start and end date, passed through unchanged as
 * strings, and an optional channel that may be null. The storage call runs inside
 * NetworkManager.getResult. A failure keeps its response code, loses its body, and gets either the
 * formatted server error or the app's generic error string when formatting yields null.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import errors.ErrorMessageFormatter

class GetPromotionalMessageHistoryUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getMessageHistory(
        startDate: String,
        endDate: String,
        channel: String?
    ): ApiResult<Map<String, List<MessageHistory>>> {
        return when (val result =
            networkManager.getResult { apiClient.getStorage().getMessageHistory(startDate, endDate, channel) }) {
            is ApiResult.Failure -> {
                val error = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                if (error != null)
                    return ApiResult.Failure(result.responseCode, null, errorMsg = error)
                else
                    return ApiResult.Failure(result.responseCode, null, errorMsg = Brilelor2.getInstance().getString(
                        AppStringResources.something_went_wrong))
            }

            is ApiResult.Success -> {
                // The map is passed on as is, so an empty map is still a Success. Only a null body
                // turns into a Failure with the success response code and an empty message.
                return result.data?.let { ApiResult.Success(data = it) }
                    ?: ApiResult.Failure(result.responseCode, "")
            }
        }

    }
}
