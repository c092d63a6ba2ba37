/*
 * Holds one searched product: two integer ids, plus a nullable name, date, time and image URL.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities

data class SearchedProductItemEntity(
    val productId: Int,
    val ibProductId: Int,
    val productName: String?,
    val searchDate: String?,
    val searchTime: String?,
    val imageUrl: String?
)
