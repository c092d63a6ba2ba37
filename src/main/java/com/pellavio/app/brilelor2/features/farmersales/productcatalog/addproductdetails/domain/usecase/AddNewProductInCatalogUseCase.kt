/*
 * Uploads a new catalog product as a multipart request: the request object becomes JSON in the
 * data part, and an optional file becomes the image_url part. The call runs through the network
 * manager's getResult wrapper. The outcome is then reshaped so that null success data and any
 * failure both yield a Failure with the response code and a message.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase

import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class AddNewProductInCatalogUseCase(
    val apiClientGateway: ComponentProvider,
    val networkManager: NetworkManager,
) {

    suspend fun addProduct(
        addProductRequest: AddProductRequest,
        file: File?
    ): ApiResult<Unit> {

        val gson = Gson()
        val jsonString = gson.toJson(addProductRequest)

        // The whole request travels as one JSON string under the key data, tagged as
        // multipart/form-data.
        val requestBody = jsonString.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val multipartData = HashMap<String, RequestBody>()
        multipartData["data"] = requestBody

        var image: MultipartBody.Part? = null
        // Without a file, image stays null and is passed to createProduct as is.
        if (file != null) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            image = MultipartBody.Part.createFormData(
                "image_url", file.name, requestFile
            )
        }

        val result = networkManager.getResult {
            apiClientGateway.storage.createProduct(
                multipartData,
                image,
            )
        }

        val response = when (result) {
            is ApiResult.Success -> {
                with(result.data) {
                    if (this != null) {
                        ApiResult.Success(this)
                    } else {
                        // A success with null data becomes a Failure that keeps the response code
                        // but has an empty message.
                        ApiResult.Failure(result.responseCode, "")
                    }
                }
            }

            is ApiResult.Failure -> {
                // Prefers the formatted server error; if formatting yields null, it falls back to
                // the localized something-went-wrong string.
                val errorMessage = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)

                if (errorMessage != null) {
                    ApiResult.Failure(result.responseCode, errorMessage)
                } else
                    ApiResult.Failure(
                        result.responseCode,
                        Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
                    )
            }
        }
        return response
    }
}
