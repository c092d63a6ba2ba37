/*
 * Models a page of SKU insurance quota results read by Moshi: a count, a next value that may be
 * null, and a list of SkuResult entries. Each entry can hold a product variant, which nests its
 * attribute values and its product.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSkuList(
    @Json(name = "count")
    val count: Int,
    @Json(name = "next")
    val next: String?,
    @Json(name = "results")
    val results: List<SkuResult>
) {
    /**
     * insuranceAvailableType, totalQuota and usedQuota must be present and non-null, while
     * productVariant may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class SkuResult(
        @Json(name = "insurance_available_type")
        val insuranceAvailableType: String,
        @Json(name = "product_variant")
        val productVariant: ProductVariant?,
        @Json(name = "total_quota")
        val totalQuota: Int,
        @Json(name = "used_quota")
        val usedQuota: Int
    ) {
        /**
         * Both attributeValue and product are required whenever a variant is present.
         */
        @JsonClass(generateAdapter = true)
        data class ProductVariant(
            @Json(name = "attribute_value")
            val attributeValue: List<AttributeValue>,
            @Json(name = "product")
            val product: Product
        ) {
            @JsonClass(generateAdapter = true)
            data class AttributeValue(
                @Json(name = "name")
                val name: String
            )

            /**
             * imageUrl may be null, but name is required.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "image_url")
                val imageUrl: String?,
                @Json(name = "name")
                val name: String
            )
        }
    }
}
