/*
 * Describes the JSON request body that pairs a scheme_id with a list of products, each carrying a
 * required template id and optional weight and amount strings.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestApplicableSlab(
    @param:Json(name = "products") val products: List<Product>,
    @param:Json(name = "scheme_id") val schemeId: String
) {
    @JsonClass(generateAdapter = true)
    data class Product(
        @param:Json(name = "product_template_id") val productTemplateId: String,
        @param:Json(name = "weight") val weight: String?,
        @param:Json(name = "amount") val amount: String?
    )
}
