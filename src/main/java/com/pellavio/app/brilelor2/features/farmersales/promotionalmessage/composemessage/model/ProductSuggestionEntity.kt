/*
 * Holds a suggested product's name, image URL and brand, with no JSON mapping.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

data class ProductSuggestionEntity(
    val name: String,
    val imageUrl: String,
    val brandName: String
)
