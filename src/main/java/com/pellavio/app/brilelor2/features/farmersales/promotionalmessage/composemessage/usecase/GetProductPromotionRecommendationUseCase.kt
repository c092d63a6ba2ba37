/*
 * Fetches one page of product promotion recommendations for a named campaign filter and turns the
 * network outcome into an ApiResult that always carries data on success or a readable message on
 * failure.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResponse
import com.pellavio.app.brilelor2.model.ApiResult
import errors.ErrorMessageFormatter

public class GetProductPromotionRecommendationUseCase(private val apiClient: ComponentProvider, private val networkManager: NetworkManager) {
    public suspend fun getRecommendation(filterName: String, pageSize: Int, page: Int?): ApiResult<ProductRecommendationResponse> {
        // The call is wrapped in a suspend lambda rather than run here, so it executes only when
        // networkManager.getResult invokes it.
        val api = suspend { apiClient.storage.getCampaignFilters(filterName, pageSize, page) }
        // A Success whose data is null is turned into a Failure with the same response code and an
        // empty message, so callers of Success get non-null data.
        return when (val result = networkManager.getResult(api)) {
            is ApiResult.Failure -> {
                // Prefer the server's error message, fall back to a generic one
                val errorMessage = ErrorMessageFormatter.format(result.errorMsg, result.errorBody)
                    ?: Brilelor2.getInstance().getString(AppStringResources.something_went_wrong)
                // The second argument is null, so only the formatted message and response code are
                // passed on to the caller.
                ApiResult.Failure(result.responseCode, null, errorMsg = errorMessage)
            }
            is ApiResult.Success -> result.data?.let { data ->
                ApiResult.Success(data)
            } ?: ApiResult.Failure(result.responseCode, "")
        }
    }
}
