/*
 * Fetches one requester's promotional detail through NetworkManager.getResult and reshapes the
 * outcome for callers. A failure keeps its response code, drops any error body, and carries the
 * text ErrorMessageFormatter builds from the error message and body, or the app's generic
 * something-went-wrong string when the formatter returns null.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalDetail
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import errors.ErrorMessageFormatter

class GetPromotionalMessageDetailsUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getPromotionalMessageDetails(requesterId: String): ApiResult<PromotionalDetail?> {
        return when (val result =
            networkManager.getResult { apiClient.getStorage().getPromotionalDetail(requesterId) }) {
            is ApiResult.Failure -> {
                val error = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                if (error != null)
                    return ApiResult.Failure(result.responseCode, null, errorMsg = error)
                else
                    return ApiResult.Failure(result.responseCode, null, errorMsg = Brilelor2.getInstance().getString(
                        AppStringResources.something_went_wrong))
            }

            is ApiResult.Success -> {
                // A success with a null body becomes a Failure with the same response code and an
                // empty message, so despite the nullable type this method never returns
                // Success(null).
                return result.data?.let { ApiResult.Success(it) }
                    ?: ApiResult.Failure(result.responseCode, "")
            }
        }
    }
}
