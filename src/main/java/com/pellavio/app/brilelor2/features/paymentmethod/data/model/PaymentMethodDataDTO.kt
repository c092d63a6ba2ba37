/*
 * Holds one payment-mode row of the payment-method response.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses PaymentMethodDataDTOJsonAdapter for this class, and decoding fails unless every key
 * but the display name is present and non-null.
 */
@JsonClass(generateAdapter = true)
class PaymentMethodDataDTO(
    @Json(name = "payment_mode_display_name")
    val methodDisplayName: String?,
    @Json(name = "payment_mode_name")
    val methodName: String,
    @Json(name = "payment_mode_count")
    val paymentModeCount: Int,
    @Json(name = "total_payment")
    val totalPayment: Double,
)
