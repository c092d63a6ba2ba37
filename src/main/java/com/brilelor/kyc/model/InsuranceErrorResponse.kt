package com.brilelor.kyc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Why a sale's crop insurance was refused: the insured SKUs, the insurance type and the cart value
 * range the insurance needs.
 */
@JsonClass(generateAdapter = true)
data class InsuranceErrorResponse(
    @Json(name = "insurance_sku_ids")
    val insuranceSkuIds: List<String?>?,
    @Json(name = "insurance_type")
    val insuranceType: String,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "cart_threshold_data")
    val cartThresholdData: CartThresholdData
) {
    @JsonClass(generateAdapter = true)
    data class CartThresholdData(
        @Json(name = "minimum_cart_value")
        val minimumCartValue: String,
        @Json(name = "maximum_cart_value")
        val maximumCartValue: String
    )
}
