/*
 * Serializes the AddProductRequest to JSON with Gson and sends it as the "data" part of a
 * multipart request through networkManager.getResult, which calls
 * apiClientGateway.storage.createProduct. The raw result is then turned into ApiResult<Unit>.
 * Failures carry a formatted message, or a generic localized one when none can be built, and a
 * success with no data is reported as a failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.usecase

import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model.AddProductRequest
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import errors.ErrorMessageFormatter

class AddExistingProductInCatalogUseCase(
    val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager,
) {
    suspend fun addProduct(request: AddProductRequest): ApiResult<Unit> {
        val requestBody =
            Gson().toJson(request).toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val params: HashMap<String, RequestBody> = HashMap()
        // The whole request travels as one JSON string under the part name "data", not as separate
        // form fields.
        params.put("data", requestBody)

        val resultData = networkManager.getResult {
            apiClientGateway.storage.createProduct(params, null)
        }
        return when (resultData) {
            is ApiResult.Failure<*> -> {
                // The formatter gets both the error message and the error body; a null result
                // selects the fallback branch below.
                val errMsg = ErrorMessageFormatter.format(resultData.errorMsg, resultData.errorBody)
                if (errMsg != null) {
                    ApiResult.Failure(
                        resultData.responseCode,
                        errMsg
                    )
                } else {
                    // The generic something_went_wrong text is read through the Brilelor2
                    // singleton, so the response code is kept but the server's wording is lost.
                    ApiResult.Failure(
                        resultData.responseCode,
                        Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
                    )
                }
            }

            is ApiResult.Success -> {
                // A Success whose data is null becomes a Failure with the same response code and
                // an empty message, so callers never receive a success without a payload.
                resultData.data?.let {
                    ApiResult.Success(it)
                } ?: run {
                    ApiResult.Failure(resultData.responseCode, "")
                }
            }
        }
    }
}
