/*
 * Models a create-order response whose data object carries a required string under the JSON key
 * id, exposed in Kotlin as schemeId.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreateOrder(
    @Json(name = "data")
    val data: CreateOrderData
) {

    @JsonClass(generateAdapter = true)
    data class CreateOrderData(
        @Json(name = "id")
        val schemeId: String
    )
}
