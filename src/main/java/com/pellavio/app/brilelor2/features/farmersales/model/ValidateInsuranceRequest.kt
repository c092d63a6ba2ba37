package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * costToFarmer is carried as a String, while ids and quantities are numeric.
 */
data class ValidateInsuranceRequest(
    @c_2("product_variant_id")
    val productVariantId: Long,
    @c_2("quantity")
    val quantity: Int,
    @c_2("farmer_id")
    val farmerId: Long,
    @c_2("group_insurance_product_id")
    val groupInsuranceProductId: Long,
    @c_2("cost_to_farmer")
    val costToFarmer: String,
    @c_2("free_quantity")
    val freeQuantity: Int
)
