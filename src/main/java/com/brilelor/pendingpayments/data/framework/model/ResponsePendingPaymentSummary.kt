/*
 * Holds the pending payment summary decoded from JSON. Each property maps to a snake_case key, and
 * every property is nullable, so a missing or null key leaves it null instead of failing; amounts
 * are strings and the expiry is a Long.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePendingPaymentSummary(
    @Json(name = "current_order")
    val currentOrder: ResponseCurrentOrder?,
    @Json(name = "open_intent_count")
    val openIntentCount: Int?,
    @Json(name = "payment_expiry")
    val paymentExpiry: Long?,
    @Json(name = "total_pending_amount")
    val totalPendingAmount: String?,
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "amount_to_allocate")
    val amountToAllocate: String?,
    @Json(name = "can_allocate_funds")
    val canAllocateFunds: Boolean?,
    @Json(name = "additional_intent_count")
    val additionalIntentCount: Int?
)
