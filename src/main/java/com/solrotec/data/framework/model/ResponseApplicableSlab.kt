/*
 * Models an applicable-slab response whose data holds an amount and a slab id as strings and a
 * previous booking amount as a number, each nullable.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseApplicableSlab(
        @Json(name = "data") val data: Data) {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "amount") val amount: String?,
            @Json(name = "slab_id") val slabId: String?,
            @Json(name = "prev_booking_amount") val prevBookingAmount: Double?)
}
