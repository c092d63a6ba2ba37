/*
 * Reason with required code and reason strings and an optional product_variant_ids list, which
 * defaults to null when not given.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonItem(
    @Json(name = "code") val code: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "product_variant_ids") val productVariantIds: List<Long>? = null,
)
