/*
 * Gson request body that sets, for one farmer id, whether farmer promotion is allowed.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FarmerPromotionAllowedRequest(
    @SerializedName("farmer_id") val farmerId: Long,
    @SerializedName("is_farmer_promotion_allowed") val isFarmerPromotionAllowed: Boolean
)
