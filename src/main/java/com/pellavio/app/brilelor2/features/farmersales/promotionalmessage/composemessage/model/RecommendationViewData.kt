/*
 * Ready-to-display recommendation whose id, name and rank are non-null strings, unlike
 * ProductRecommendationResult.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

data class RecommendationViewData(
    val id: String,
    val displayName: String,
    val rank: String
)
