/*
 * Carries the fields for validating a group insurance product on a product variant, with Gson
 * mapping each property to its snake_case JSON key.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class ValidateInsuranceRequest(
    @SerializedName("product_variant_id")
    val productVariantId: Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("farmer_id")
    val farmerId: Long,
    @SerializedName("group_insurance_product_id")
    val groupInsuranceProductId: Long,
    @SerializedName("cost_to_farmer")
    val costToFarmer: String,
    @SerializedName("free_quantity")
    val freeQuantity: Int
)
