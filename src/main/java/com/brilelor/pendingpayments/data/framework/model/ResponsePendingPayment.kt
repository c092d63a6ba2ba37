/*
 * Wraps a pending payment summary under the data key, and the summary is null when that key is
 * absent.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePendingPayment(
    @Json(name = "data")
    val data: ResponsePendingPaymentSummary?
)
