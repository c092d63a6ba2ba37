/*
 * Ties the base paging source to recommendation results. Each page is loaded as raw results,
 * turned into view data by transform, and then passed to onLoaded.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.common.BasePagingSourceWithResponse
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResult
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.RecommendationViewData

/**
 * The three lambdas are passed on unchanged, and the Int that comes with each result list goes on
 * to transform and onLoaded as given.
 */
class RecommendationPagingSource(
    loadPage: suspend (Int, Int) -> List<ProductRecommendationResult>,
    transform: (Int, List<ProductRecommendationResult>) -> List<RecommendationViewData>,
    onLoaded: suspend (Int, List<ProductRecommendationResult>) -> Unit,
) : BasePagingSourceWithResponse<RecommendationViewData, List<ProductRecommendationResult>>(
    loadPage, parseDataList = transform, onResponse = onLoaded
)
