package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * One insurance line of a sale: the units of a group insurance product bought for a variant.
 */
data class InsuranceOrderRequest(
    @SerializedName("product_variant")
    val variantId: Long,
    @SerializedName("group_insurance_product_id")
    val insuranceId: Long,
    @SerializedName("units_purchased")
    val insuranceQuantity: Int,
    @SerializedName("cost_to_farmer")
    val costToFarmer: String,
    @SerializedName("qr_codes")
    val qrCodes: List<String>,
    @SerializedName("multiplier_factor")
    val multiplierFactor: String? = null
)
