/*
 * Pairs an image URL with an integer id, the kind of value AddImageUiState keeps in selectedUrlId.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model

data class ImageUrlEntity(
    val id: Int,
    val url: String,
)
