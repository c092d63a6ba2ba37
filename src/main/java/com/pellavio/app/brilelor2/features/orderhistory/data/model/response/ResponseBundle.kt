/*
 * Holds a name, id and product_id value from JSON; all three properties are nullable Strings.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBundle (
    @Json(name = "name")
    val name: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "product_id")
    val productId: String?
)
