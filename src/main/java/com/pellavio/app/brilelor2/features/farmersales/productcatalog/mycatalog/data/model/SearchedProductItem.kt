package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import com.google.gson.annotations.SerializedName

/**
 * One product that farmers searched for while the shop had it out of stock.
 */
data class SearchedProductItem(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("ib_product_id") val ibProductId: Int?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("search_date") val searchDate: String?,
    @SerializedName("search_time") val searchTime: String?,
    @SerializedName("image_url") val imageUrl: String?,
)
