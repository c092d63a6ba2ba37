/*
 * Holds six nullable fields parsed from JSON: the numbers created_at and payment_expiry as Long,
 * and image, name, type and amount as strings, so amount stays text.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCurrentOrder(
    @Json(name = "created_at")
    val createdAt: Long?,
    @Json(name = "payment_expiry")
    val paymentExpiry: Long?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "amount")
    val amount: String?,
)
