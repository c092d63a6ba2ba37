/*
 * One product from the results list; id is declared non-null, while name and popularity may be
 * null.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import com.google.gson.annotations.SerializedName

data class ProductRecommendationResult(
    @SerializedName("id") val id: String,
    @SerializedName("name") val displayName: String?,
    @SerializedName("popularity") val popularity: String?
)
