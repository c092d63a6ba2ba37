/*
 * Fetches the promotional SMS for a requester id by running the storage call inside
 * NetworkManager.getResult. Failures are rebuilt with their response code and no body. Their
 * message is the text ErrorMessageFormatter derives from the error message and body, or the app's
 * generic error string when that is null.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalSms
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import errors.ErrorMessageFormatter

class GetPromotionalSmsUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getPromotionalSMS(requesterId: String): ApiResult<PromotionalSms?> {
        return when (val result =
            networkManager.getResult { apiClient.getStorage().getPromotionalSms(requesterId) }) {
            is ApiResult.Failure -> {
                val error = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                if (error != null) {
                    return ApiResult.Failure(result.responseCode, null, errorMsg = error)
                } else {
                    return ApiResult.Failure(
                        result.responseCode,
                        null,
                        errorMsg = Brilelor2.getInstance()
                            .getString(AppStringResources.something_went_wrong)
                    )
                }
            }

            is ApiResult.Success -> {
                // Null data on a success is reported as a Failure with an empty message rather
                // than Success(null), so every Success this method returns holds a non-null
                // PromotionalSms.
                return result.data?.let { ApiResult.Success(it) }
                    ?: ApiResult.Failure(result.responseCode, "")
            }
        }
    }
}
