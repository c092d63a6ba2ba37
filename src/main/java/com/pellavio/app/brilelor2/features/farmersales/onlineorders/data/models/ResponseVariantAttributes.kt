/*
 * Holds one variant's attribute values as a nullable list, together with its nullable numeric id.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseVariantAttributes(
    @Json(name = "attribute_value") val attributeValue: List<ResponseAttributeValue>?,
    @Json(name = "id") val id: Long?
)
