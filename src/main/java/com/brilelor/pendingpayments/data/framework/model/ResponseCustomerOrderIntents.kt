/*
 * Models the order-intents response as three nested data classes: a wrapper holding Data, and Data
 * holding counts, a total and a list of Result entries, with every property nullable so absent
 * keys read as null.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching adapter by this class's name plus JsonAdapter, with nested classes
 * joined by an underscore, e.g. ResponseCustomerOrderIntents_Data_ResultJsonAdapter for Result.
 */
@JsonClass(generateAdapter = true)
data class ResponseCustomerOrderIntents(
    @Json(name = "data")
    val data: Data?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "booking_count")
        val bookingCount: String?,
        @Json(name = "order_count")
        val orderCount: String?,
        @Json(name = "results")
        val results: List<Result>?,
        @Json(name = "total_pending_amount")
        val totalPendingAmount: String?
    ) {
        /**
         * Counts and amount arrive as strings; only payment_expiry is numeric, read as a Long.
         */
        @JsonClass(generateAdapter = true)
        data class Result(
            @Json(name = "amount")
            val amount: String?,
            @Json(name = "booking_count")
            val bookingCount: String?,
            @Json(name = "coordinator_name")
            val coordinatorName: String?,
            @Json(name = "coordinator_phone")
            val coordinatorPhone: String?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "order_count")
            val orderCount: String?,
            @Json(name = "payment_expiry")
            val paymentExpiry: Long?,
            @Json(name = "ib_customer_id")
            val ibCustomerId: String?,
            @Json(name = "partner_id")
            val partnerId: String?
        )
    }
}
