/*
 * Fetches product suggestions over GraphQL and reduces the network outcome to an ApiResult holding
 * just the query's Data. The Apollo call is wrapped in a suspend lambda and handed to
 * NetworkManager, which decides how it is run. A failure passes through with its code and message.
 * A success whose response has no data becomes a failure with an empty message.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain

import app.tracking.ComponentProvider
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.model.ApiResult
import app.catalog.ProductSuggestionQuery

class GetProductSuggestionForQueryUseCase(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {
    /**
     * Builds the call without running it. Optional.Present sends each argument even when null
     * rather than omitting it.
     */
    private fun getProductSuggestionApi(
        limit: Int?,
        offset: Int?,
        query: String?
    ): suspend () -> ApolloResponse<ProductSuggestionQuery.Data> = suspend {
        apiClient.settingsStore.query(
            ProductSuggestionQuery(
                limit = Optional.Present(limit),
                offset = Optional.Present(offset),
                query = Optional.Present(query)
            )
        ).execute()
    }

    suspend fun getProductSuggestion(
        limit: Int? = null,
        offset: Int? = null,
        query: String?,
    ): ApiResult<ProductSuggestionQuery.Data> {
        return when (val result = networkManager.getGraphQlResult(getProductSuggestionApi(limit, offset, query))) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.errorMsg)
            is ApiResult.Success -> {
                val data = result.data
                // The outer data is the Apollo response and the inner data is its payload. Both
                // must be non-null to count as success.
                if (data?.data != null) {
                    ApiResult.Success(data.data!!)
                } else {
                    // Reuses the success response code but gives no error text.
                    ApiResult.Failure(result.responseCode, "")
                }
            }
        }
    }
}
