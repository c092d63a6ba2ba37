/*
 * Keeps product_details as a raw Gson JsonArray, not mapped to typed objects.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.JsonArray

import com.google.gson.annotations.SerializedName

data class RecommendProductsDetails(
    @SerializedName("product_details")
val productDetails: JsonArray
)
