/*
 * Uploads a file with its resource-type and file-type parts through the storage API, runs the call
 * inside networkManager.getResult, and reshapes the ApiResult it returns. A Success is rebuilt
 * with the same data and response code. A Failure keeps its response code but takes its message
 * from the server's JSON error body when that body parses into ErrorResponse, and falls back to
 * formattedErrorMessage otherwise.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.usecase

import com.google.gson.JsonElement
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.ErrorResponse
import com.pellavio.app.brilelor2.model.ApiResult
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.tracking.ComponentProvider

class FileUploadUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {

    suspend fun uploadFile(
        image: MultipartBody.Part?,
        useCase: RequestBody,
        fileType: RequestBody
    ): ApiResult<JsonElement?> {
        val response = networkManager.getResult {
            apiClient.storage.uploadFile(
                file = image,
                resourceType = useCase,
                fileType = fileType
            )
        }

        return when (response) {
            is ApiResult.Failure -> {
                try {
                    val gson = Gson()
                    // Gson returns null for a null string, so a missing error body ends up in the
                    // formatted-message branch below.
                    val parsedErrorResponse = gson.fromJson(
                        response.errorBody?.string(),
                        ErrorResponse::class.java
                    )

                    parsedErrorResponse?.let {
                        ApiResult.Failure(response.responseCode, parsedErrorResponse.error.message)
                    } ?: ApiResult.Failure(
                        response.responseCode,
                        response.formattedErrorMessage
                    )

                } catch (e: JsonParseException) {
                    // If the error body is not valid JSON, the formatted message is used instead.
                    ApiResult.Failure(response.responseCode, response.formattedErrorMessage)
                } catch (e: IOException) {
                    // Reading the error body can fail with an I/O error, and the formatted message
                    // is used in that case as well.
                    ApiResult.Failure(response.responseCode, response.formattedErrorMessage)
                }
            }

            is ApiResult.Success -> ApiResult.Success(response.data, response.responseCode)
        }
    }
}
