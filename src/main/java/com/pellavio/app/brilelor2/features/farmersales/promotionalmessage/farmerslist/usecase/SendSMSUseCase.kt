/*
 * Sends a promotional message request through NetworkManager.getResult and returns an ApiResult.
 * On failure it tries to read the error body as JSON into ErrorResponse and report its nested
 * error message. If the body is missing, unreadable or not valid JSON, it keeps the failure's own
 * formatted message. Successes are rebuilt with their data and response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase

import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model.SendPromotionalMessageRequest
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException

class SendSMSUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun sendSMS(request: SendPromotionalMessageRequest) =
        when (
            val result =
                networkManager.getResult {
                    apiClient.storage.sendPromotionalMessage(
                        request = request,
                    )
                }
        ) {
            is ApiResult.Failure -> {
                try {
                    // Gson.fromJson returns null for a null or empty string, so a missing error
                    // body ends in the else branch below rather than throwing.
                    val failureResponse =
                        Gson().fromJson(
                            result.errorBody?.string(),
                            ErrorResponse::class.java,
                        )
                    if (failureResponse != null) {
                        // Only the message is taken from the server's body; the response code
                        // stays the one getResult reported.
                        ApiResult.Failure(
                            responseCode = result.responseCode,
                            formattedErrorMessage = failureResponse.error.message,
                        )
                    } else {
                        ApiResult.Failure(
                            responseCode = result.responseCode,
                            formattedErrorMessage = result.formattedErrorMessage,
                        )
                    }
                } catch (io: IOException) {
                    ApiResult.Failure(
                        responseCode = result.responseCode,
                        formattedErrorMessage = result.formattedErrorMessage,
                    )
                } catch (parse: JsonParseException) {
                    ApiResult.Failure(
                        responseCode = result.responseCode,
                        formattedErrorMessage = result.formattedErrorMessage,
                    )
                }
            }

            is ApiResult.Success -> {
                ApiResult.Success(
                    data = result.data,
                    responseCode = result.responseCode,
                )
            }
        }
}
