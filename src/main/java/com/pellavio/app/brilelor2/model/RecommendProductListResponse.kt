/*
 * Pairs a recommended-products payload with an ApiError in one response.
 */
package com.pellavio.app.brilelor2.model

data class RecommendProductListResponse(
    val data: RecommendProductsDetails,
    val error: ApiError
)
