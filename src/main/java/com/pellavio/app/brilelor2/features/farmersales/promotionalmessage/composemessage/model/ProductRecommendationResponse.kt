/*
 * Gson model of one paginated recommendation page: next and previous may be null, results holds
 * the items, and filter_params and campaign_result_text come with them.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import com.google.gson.annotations.SerializedName

data class ProductRecommendationResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<ProductRecommendationResult>,
    @SerializedName("filter_params") val filterParams: List<FilterParam>,
    @SerializedName("campaign_result_text") val campaignResultText: String?
)
