/*
 * Runs a product-image search through the network manager and reshapes the result, so callers get
 * either a non-null list of URLs or a Failure carrying a readable message.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import app.tracking.ComponentProvider
import errors.ErrorMessageFormatter

class GetImageUrlsUseCase(
    private val apiClientGateway: ComponentProvider,
    private val networkManager: NetworkManager
) {
    suspend fun getImageUrlsForQuery(searchQuery: String): ApiResult<List<String>> {
        val result = networkManager.getResult { apiClientGateway.storage.searchProductImages(searchQuery) }
        return when (result) {
            is ApiResult.Failure -> {
                // Failures keep the response code but drop the error body; when the formatter
                // yields null, the generic something-went-wrong string takes its place.
                val error = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                if (error != null) {
                    ApiResult.Failure(result.responseCode, null, errorMsg = error)
                } else {
                    ApiResult.Failure(result.responseCode, null, errorMsg = Brilelor2.instance.getString(AppStringResources.something_went_wrong))
                }
            }

            is ApiResult.Success -> {
                // A Success with null data becomes a Failure with the generic message, so any
                // Success this returns holds a list.
                result.data?.let {
                    ApiResult.Success(it)
                } ?: run {
                    ApiResult.Failure(result.responseCode, "", errorMsg = Brilelor2.instance.getString(AppStringResources.something_went_wrong))
                }
            }
        }
    }
}
