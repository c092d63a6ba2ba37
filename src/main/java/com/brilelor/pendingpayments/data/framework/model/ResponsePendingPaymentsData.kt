/*
 * Moshi codegen models for a pending-payments JSON response. The top-level object wraps a "data"
 * payload holding counts, amounts, an optional DcInfo contact and a list of orders, each order
 * with its products. Every nested field is nullable, so missing keys decode to null, but "data"
 * itself is non-null and a response lacking it fails to parse.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePendingPaymentsData(
    @Json(name = "data") val data: ResponsePendingPayments
) {
    /**
     * Amounts and the order and booking counts arrive as strings and are not parsed to numbers
     * here, while openIntentCount is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class ResponsePendingPayments(
        @Json(name = "open_intent_count") val openIntentCount: Int?,
        @Json(name = "orders") val orders: List<Order>?,
        @Json(name = "total_pending_amount") val totalPendingAmount: String?,
        @Json(name = "amount_to_allocate") val amountToAllocate: String?,
        @Json(name = "allocation_in_progress") val allocationInProgress: Boolean?,
        @Json(name = "order_count") val orderCount: String?,
        @Json(name = "booking_count") val bookingCount: String?,
        @Json(name = "dc_info") val dcInfo: DcInfo?,
        @Json(name = "can_allocate_funds") val canAllocateFunds: Boolean?
    ) {


        @JsonClass(generateAdapter = true)
        data class DcInfo(
            @Json(name = "name")
            val name: String?,
            @Json(name = "phone")
            val phone: String?,
            @Json(name = "image")
            val image: String?
        )

        /**
         * createdAt and paymentExpiry decode as Long, and id and orderId are kept as separate
         * fields.
         */
        @JsonClass(generateAdapter = true)
        data class Order(
            @Json(name = "amount") val amount: String?,
            @Json(name = "pending_amount") val pendingAmount: String?,
            @Json(name = "created_at") val createdAt: Long?,
            @Json(name = "id") val id: String?,
            @Json(name = "order_id") val orderId: String?,
            @Json(name = "scheme_id") val schemeId: String?,
            @Json(name = "products") val products: List<Product>?,
            @Json(name = "type") val type: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "payment_expiry") val paymentExpiry: Long?,
        ) {
            /**
             * Only image and name are read; Moshi skips any other product keys.
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "image") val image: String?,
                @Json(name = "name") val name: String?,
            )
        }
    }
}
