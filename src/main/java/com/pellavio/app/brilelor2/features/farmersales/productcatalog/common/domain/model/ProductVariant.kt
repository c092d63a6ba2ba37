/*
 * Gson-mapped variant reference whose attributeValue is nullable but defaults to an empty string,
 * and whose id is serialized under the key id.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import com.google.gson.annotations.SerializedName

data class ProductVariant(
    @SerializedName("attribute_value")
    val attributeValue: String? = "",

    @SerializedName("id")
    val variantId: Long? = null
)
