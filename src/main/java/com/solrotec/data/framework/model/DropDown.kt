/*
 * Holds one dropdown option with six required, non-null String fields, including amounts and
 * rates, each mapped to a snake_case JSON key.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropDown(
    @Json(name = "booking_amount") val bookingAmount: String,
    @Json(name = "label") val label: String,
    @Json(name = "quantity") val quantity: String,
    @Json(name = "slab_id") val slabId: String,
    @Json(name = "booking_amount_rate") val bookingAmountRate: String,
    @Json(name = "discount_rate") val discountRate: String,)
